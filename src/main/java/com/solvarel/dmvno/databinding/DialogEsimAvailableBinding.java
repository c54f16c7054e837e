/*
 * Wraps the dialog_esim_available layout: a ConstraintLayout root holding an activate button, a
 * cancel text view, header and description texts and an image. inflate creates the tree and
 * optionally attaches it, and bind validates it. Callers get either a fully populated binding or
 * an exception.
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

public final class DialogEsimAvailableBinding implements ViewBinding {
    public final Button activateEsimButton;
    public final TextView cancelView;
    public final TextView descriptionView;
    public final ImageView esimImageView;
    public final TextView headerView;
    private final ConstraintLayout rootView;

    private DialogEsimAvailableBinding(ConstraintLayout constraintLayout, Button button, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        this.rootView = constraintLayout;
        this.activateEsimButton = button;
        this.cancelView = textView;
        this.descriptionView = textView2;
        this.esimImageView = imageView;
        this.headerView = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Resolves activate_esim, cancel, description, esim_image and header in that order, recording
     * each ID in i first. The first null lookup stops the chain, and its resource name is appended
     * to the exception message.
     */
    public static DialogEsimAvailableBinding bind(View view) {
        int i = R.id.activate_esim;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.activate_esim);
        if (button != null) {
            i = R.id.cancel;
            // The view with ID cancel is typed as a TextView, not a Button, and is stored as
            // cancelView.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
            if (textView != null) {
                i = R.id.description;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.description);
                if (textView2 != null) {
                    i = R.id.esim_image;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.esim_image);
                    if (imageView != null) {
                        i = R.id.header;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.header);
                        if (textView3 != null) {
                            return new DialogEsimAvailableBinding((ConstraintLayout) view, button, textView, textView2, imageView, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogEsimAvailableBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflation never attaches through the inflater; when z is true the new view is added to
     * viewGroup afterwards. In that case viewGroup must be non-null or addView throws a
     * NullPointerException.
     */
    public static DialogEsimAvailableBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_esim_available, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
