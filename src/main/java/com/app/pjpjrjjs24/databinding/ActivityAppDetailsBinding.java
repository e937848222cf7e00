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
 * Binding for layout/activity_app_details.xml.
 */
public final class ActivityAppDetailsBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView size;
    public final TextView time;
    public final ImageView image;
    public final RecyclerView list;

    private ActivityAppDetailsBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A view whose id is missing from the layout leaves its field null.
        title = rootView.findViewById(R.id.title);
        size = rootView.findViewById(R.id.size);
        time = rootView.findViewById(R.id.time);
        image = rootView.findViewById(R.id.image);
        list = rootView.findViewById(R.id.list);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAppDetailsBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static ActivityAppDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, which then must be a LinearLayout and
        // is searched for the views.
        View root = inflater.inflate(R.layout.activity_app_details, parent, attachToParent);
        return new ActivityAppDetailsBinding((LinearLayout) root);
    }
}
