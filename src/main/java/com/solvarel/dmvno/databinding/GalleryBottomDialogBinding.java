/*
 * Wraps the gallery_bottom_dialog layout: a RelativeLayout root with a container and three text
 * views for cancel and the two upload choices. inflate creates the tree and calls bind. bind finds
 * the four children by ID in order and constructs the binding only when all of them are found.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class GalleryBottomDialogBinding implements ViewBinding {
    public final TextView cancel;
    /**
     * A ConstraintLayout child found by ID, separate from the RelativeLayout root held in
     * rootView.
     */
    public final ConstraintLayout container;
    private final RelativeLayout rootView;
    public final TextView uploadFromDevice;
    public final TextView uploadFromGallery;

    private GalleryBottomDialogBinding(RelativeLayout relativeLayout, TextView textView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3) {
        this.rootView = relativeLayout;
        this.cancel = textView;
        this.container = constraintLayout;
        this.uploadFromDevice = textView2;
        this.uploadFromGallery = textView3;
    }

    /**
     * i tracks the ID being looked up so the exception names the first missing child. For
     * instance, a layout lacking uploadFromDevice fails with that name, and uploadFromGallery is
     * never checked.
     */
    public static GalleryBottomDialogBinding bind(View view) {
        int i = R.id.cancel;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cancel);
        if (textView != null) {
            i = R.id.container;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.container);
            if (constraintLayout != null) {
                i = R.id.uploadFromDevice;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.uploadFromDevice);
                if (textView2 != null) {
                    i = R.id.uploadFromGallery;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.uploadFromGallery);
                    if (textView3 != null) {
                        // The view passed in must be a RelativeLayout. Any other root type throws
                        // ClassCastException here, after all lookups have succeeded.
                        return new GalleryBottomDialogBinding((RelativeLayout) view, textView, constraintLayout, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static GalleryBottomDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater never attaches; when z is true, addView does, which needs a non-null viewGroup.
     * The value passed to bind is always the new root.
     */
    public static GalleryBottomDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.gallery_bottom_dialog, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
