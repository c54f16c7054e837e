/*
 * Binds a small action button layout made of an icon image and a label text. The layout is
 * inflated straight into a required parent, and that parent becomes the binding root, so both
 * child views are looked up under it.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotix.sdk.R;

public final class ViewPlayerActionButtonBinding implements ViewBinding {
    private final View rootView;
    public final ImageView iconImage;
    public final TextView labelText;

    private ViewPlayerActionButtonBinding(View rootView, ImageView iconImage, TextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ViewPlayerActionButtonBinding bind(View rootView) {
        int id;
        id = R.id.iconImage;
        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = R.id.labelText;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText != null) {
                return new ViewPlayerActionButtonBinding(rootView, iconImage, labelText);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with the children attached to parent, so bind searches parent for them. A null
     * parent throws NullPointerException before anything is inflated.
     */
    public static ViewPlayerActionButtonBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            int id = R.layout.view_player_action_button;
            layoutInflater.inflate(id, parent);
            return bind(parent);
        }
    }
}
