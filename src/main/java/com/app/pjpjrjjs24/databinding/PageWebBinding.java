package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.app.pjpjrjjs24.R;

/**
 * Binding for layout/page_web.xml.
 */
public final class PageWebBinding implements ViewBinding {
    /**
     * Binding for a page that is only a WebView, so it has no child fields.
     */
    private final WebView rootView;

    private PageWebBinding(WebView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public WebView getRoot() {
        return rootView;
    }

    public static PageWebBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static PageWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.page_web, parent, attachToParent);
        // The cast holds only while the layout's root is a WebView.
        return new PageWebBinding((WebView) root);
    }
}
