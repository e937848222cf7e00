package com.app.movie.adapter;

import android.content.Context;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.store.base.RowAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Hot movies by title; a title opens its search.
 */
public class MovieHotAdapter extends RowAdapter {

    public final Context context;

    public MovieHotAdapter(Context context, List<HashMap<String, Object>> rows) {
        // The listener cannot be built here, since this may not be used before super returns.
        super(rows, "title", null);
        this.context = context;
        this.listener = new CallbackAdapter(25, new MovieHotAdapterHolder(this));
    }
}
