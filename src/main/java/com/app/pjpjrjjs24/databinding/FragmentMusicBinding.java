package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.app.pjpjrjjs24.R;
import com.google.android.material.slider.Slider;

/**
 * Binding for layout/fragment_music.xml.
 */
public final class FragmentMusicBinding implements ViewBinding {
    /**
     * Binding for a music page: its song list and the player bar, which holds the song name and
     * the position slider.
     */
    private final LinearLayout rootView;
    public final RecyclerView list;
    public final LinearLayoutCompat player;
    public final TextView song;
    public final Slider slider;

    private FragmentMusicBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Each lookup gives null when the layout has no view with that id.
        list = rootView.findViewById(R.id.list);
        player = rootView.findViewById(R.id.player);
        song = rootView.findViewById(R.id.song);
        slider = rootView.findViewById(R.id.slider);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMusicBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    public static FragmentMusicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_music, parent, attachToParent);
        // The cast holds only while the layout's root is a LinearLayout.
        return new FragmentMusicBinding((LinearLayout) root);
    }
}
