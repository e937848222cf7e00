package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pjpjrjjs24.R;

/**
 * Binding for layout/activity_movie_details.xml.
 */
public final class ActivityMovieDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView name;
    public final TextView remarks;
    public final TextView pubdate;
    public final TextView content;
    public final ImageView image;
    public final RecyclerView list;

    private ActivityMovieDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A view whose id is missing from the layout leaves its field null.
        name = rootView.findViewById(R.id.name);
        remarks = rootView.findViewById(R.id.remarks);
        pubdate = rootView.findViewById(R.id.pubdate);
        content = rootView.findViewById(R.id.content);
        image = rootView.findViewById(R.id.image);
        list = rootView.findViewById(R.id.list);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMovieDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityMovieDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, which then must be a LinearLayout and
        // is searched for the views.
        View root = inflater.inflate(R.layout.activity_movie_details, parent, attachToParent);
        return new ActivityMovieDetailsBinding((LinearLayout) root);
    }
}
