package com.app.pjpjrjjs24.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.app.pjpjrjjs24.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/dialog_inform.xml.
 */
public final class DialogInformBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView title;
    public final TextView subTitle;
    public final MaterialCardView imageCard;
    public final ImageView image;
    public final MaterialButton button1;
    public final MaterialButton button2;
    public final MaterialButton button3;

    private DialogInformBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // A view whose id is missing from the layout leaves its field null.
        title = rootView.findViewById(R.id.title);
        subTitle = rootView.findViewById(R.id.subTitle);
        imageCard = rootView.findViewById(R.id.imageCard);
        image = rootView.findViewById(R.id.image);
        button1 = rootView.findViewById(R.id.button1);
        button2 = rootView.findViewById(R.id.button2);
        button3 = rootView.findViewById(R.id.button3);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogInformBinding inflate(LayoutInflater inflater) {
        // With no parent the root's layout_ attributes are dropped, and the layout's root must be
        // a LinearLayout.
        View root = inflater.inflate(R.layout.dialog_inform, null, false);
        return new DialogInformBinding((LinearLayout) root);
    }
}
