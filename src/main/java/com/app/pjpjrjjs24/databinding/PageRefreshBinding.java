package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pjpjrjjs24.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout/page_refresh.xml.
 */
public final class PageRefreshBinding implements ViewBinding {
    /**
     * Binding for a pull-to-refresh list page; the root is the refresh layout.
     */
    private final SmartRefreshLayout rootView;
    public final SmartRefreshLayout refresh;
    public final RecyclerView list;

    private PageRefreshBinding(SmartRefreshLayout rootView) {
        this.rootView = rootView;
        // findViewById also checks the root itself, so this may be the same view as rootView.
        refresh = rootView.findViewById(R.id.refresh);
        list = rootView.findViewById(R.id.list);
    }

    @NonNull
    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    public static PageRefreshBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static PageRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_refresh, parent, attachToParent);
        // The cast holds only while the layout's root is a SmartRefreshLayout.
        return new PageRefreshBinding((SmartRefreshLayout) root);
    }
}
