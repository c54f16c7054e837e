/*
 * Holds typed references for the dialog_geolocation layout: a continue button, name and
 * description texts, and an image view named qrImageView, all inside a ConstraintLayout root.
 * inflate builds the tree, and bind checks the four children before wrapping them.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGeolocationBinding implements ViewBinding {
    public final Button continueButton;
    public final TextView descriptionView;
    public final TextView nameView;
    public final ImageView qrImageView;
    private final ConstraintLayout rootView;

    private DialogGeolocationBinding(ConstraintLayout constraintLayout, Button button, TextView textView, TextView textView2, ImageView imageView) {
        this.rootView = constraintLayout;
        this.continueButton = button;
        this.descriptionView = textView;
        this.nameView = textView2;
        this.qrImageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks continueButton, descriptionTextView, nameTextView and qrImageView in order, and the
     * exception names the first one missing. Two fields are shortened from their IDs:
     * descriptionView comes from descriptionTextView and nameView from nameTextView.
     */
    public static DialogGeolocationBinding bind(View view) {
        int i = R.id.continueButton;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.continueButton);
        if (button != null) {
            i = R.id.descriptionTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionTextView);
            if (textView != null) {
                i = R.id.nameTextView;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.nameTextView);
                if (textView2 != null) {
                    i = R.id.qrImageView;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.qrImageView);
                    if (imageView != null) {
                        return new DialogGeolocationBinding((ConstraintLayout) view, button, textView, textView2, imageView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogGeolocationBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach. When z is true the view is added to viewGroup
     * afterwards, so viewGroup must be non-null.
     */
    public static DialogGeolocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_geolocation, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
