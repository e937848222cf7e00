package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.pjpjrjjs24.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/activity_main.xml.
 */
public final class ActivityMainBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ViewPager2 viewpager;
    public final MaterialCardView navigation;
    public final BottomNavigationView bubbleTabBar;

    private ActivityMainBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A view whose id is missing from the layout leaves its field null.
        viewpager = rootView.findViewById(R.id.viewpager);
        navigation = rootView.findViewById(R.id.navigation);
        bubbleTabBar = rootView.findViewById(R.id.bubbleTabBar);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are dropped, and the layout's root must be
        // a LinearLayout.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        return new ActivityMainBinding((LinearLayout) root);
    }
}
