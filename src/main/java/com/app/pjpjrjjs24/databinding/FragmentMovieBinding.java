package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pjpjrjjs24.R;

/**
 * Binding for layout/fragment_movie.xml.
 */
public final class FragmentMovieBinding implements ViewBinding {
    /**
     * Binding for the movie page: the root and its two lists, looked up once by id.
     */
    private final LinearLayout rootView;
    public final RecyclerView hot;
    public final RecyclerView list;

    private FragmentMovieBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null when the layout has no view with this id.
        hot = rootView.findViewById(R.id.hot);
        list = rootView.findViewById(R.id.list);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMovieBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentMovieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_movie, parent, attachToParent);
        // The cast holds only while the layout's root is a LinearLayout.
        return new FragmentMovieBinding((LinearLayout) root);
    }
}
