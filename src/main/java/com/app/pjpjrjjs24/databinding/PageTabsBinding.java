package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.pjpjrjjs24.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/page_tabs.xml.
 */
public final class PageTabsBinding implements ViewBinding {
    /**
     * Binding for a tabbed page: a TabLayout over a ViewPager2.
     */
    private final LinearLayout rootView;
    public final TabLayout tabs;
    public final ViewPager2 pager;

    private PageTabsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById gives null when the layout has no view with this id.
        tabs = rootView.findViewById(R.id.tabs);
        pager = rootView.findViewById(R.id.pager);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PageTabsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static PageTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_tabs, parent, attachToParent);
        // The cast holds only while the layout's root is a LinearLayout.
        return new PageTabsBinding((LinearLayout) root);
    }
}
