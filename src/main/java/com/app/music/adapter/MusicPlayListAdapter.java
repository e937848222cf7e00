package com.app.music.adapter;

import android.content.Context;

import androidx.constraintlayout.core.state.CallbackAdapter;

import com.app.store.base.RowAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * Music charts by name; a chart loads its songs.
 */
public class MusicPlayListAdapter extends RowAdapter {

    public final Context context;

    public MusicPlayListAdapter(Context context, List<HashMap<String, Object>> rows) {
        super(rows, "name", null);
        this.context = context;
        // Set after super, since Java forbids this in the arguments of a super call.
        this.listener = new CallbackAdapter(28, new MusicPlayListAdapterHolder(this));
    }
}
