package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pjpjrjjs24.R;

/**
 * Binding for layout/page_list.xml.
 */
public final class PageListBinding implements ViewBinding {
    /**
     * Binding for a titled list page, shared by several list fragments.
     */
    private final LinearLayout rootView;
    public final TextView title;
    public final RecyclerView list;

    private PageListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null when the layout has no view with this id.
        title = rootView.findViewById(R.id.title);
        list = rootView.findViewById(R.id.list);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PageListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static PageListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_list, parent, attachToParent);
        // The cast holds only while the layout's root is a LinearLayout.
        return new PageListBinding((LinearLayout) root);
    }
}
