package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.app.pjpjrjjs24.R;

/**
 * Binding for layout/activity_music.xml.
 */
public final class ActivityMusicBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView charts;
    public final ViewPager2 viewPager;

    private ActivityMusicBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A view whose id is missing from the layout leaves its field null.
        charts = rootView.findViewById(R.id.charts);
        viewPager = rootView.findViewById(R.id.viewPager);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMusicBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityMusicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, which then must be a LinearLayout and
        // is searched for the views.
        View root = inflater.inflate(R.layout.activity_music, parent, attachToParent);
        return new ActivityMusicBinding((LinearLayout) root);
    }
}
