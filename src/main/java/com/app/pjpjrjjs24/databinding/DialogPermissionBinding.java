package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.app.pjpjrjjs24.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/dialog_permission.xml.
 */
public final class DialogPermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LottieAnimationView lottie;
    public final TextView title;
    public final TextView subTitle;
    public final MaterialButton button1;
    public final MaterialButton button2;

    private DialogPermissionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A view whose id is missing from the layout leaves its field null.
        lottie = rootView.findViewById(R.id.lottie);
        title = rootView.findViewById(R.id.title);
        subTitle = rootView.findViewById(R.id.subTitle);
        button1 = rootView.findViewById(R.id.button1);
        button2 = rootView.findViewById(R.id.button2);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPermissionBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are dropped, and the layout's root must be
        // a LinearLayout.
        View root = inflater.inflate(R.layout.dialog_permission, null, false);
        return new DialogPermissionBinding((LinearLayout) root);
    }
}
