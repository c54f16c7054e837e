/*
 * Binds the hub_service_item layout, a ConstraintLayout with one image and one title. inflate
 * builds the tree and calls bind, which looks up both children by ID and returns an instance only
 * if both are present.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class HubServiceItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView serviceImage;
    public final TextView serviceTitle;

    private HubServiceItemBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.serviceImage = imageView;
        this.serviceTitle = textView;
    }

    /**
     * The image is looked up first. If it is missing, the title is never checked and the exception
     * names service_image.
     */
    public static HubServiceItemBinding bind(View view) {
        int i = R.id.service_image;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.service_image);
        if (imageView != null) {
            i = R.id.service_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.service_title);
            if (textView != null) {
                // The root cast comes after both lookups, so a missing child is reported before a
                // wrong root type would be.
                return new HubServiceItemBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HubServiceItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Attaching is left to addView so the returned view is the item root. Passing z as true
     * requires viewGroup to be non-null.
     */
    public static HubServiceItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.hub_service_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
