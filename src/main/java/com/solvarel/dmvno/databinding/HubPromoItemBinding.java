/*
 * Binds one hub_promo_item layout: a ConstraintLayout holding a badge, a ShapeableImageView
 * banner, and title and subtitle text. bind resolves these four children by ID in turn and either
 * returns a complete binding or throws naming the first missing ID. inflate builds the layout
 * first and then calls bind.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvarel.izi.R;

public final class HubPromoItemBinding implements ViewBinding {
    public final TextView badge;
    /**
     * Typed as ShapeableImageView, so the view with ID banner_image must be that class or a
     * subclass, or the cast in bind throws.
     */
    public final ShapeableImageView bannerImage;
    private final ConstraintLayout rootView;
    public final TextView promoSubtitle;
    public final TextView promoTitle;

    private HubPromoItemBinding(ConstraintLayout constraintLayout, TextView textView, ShapeableImageView shapeableImageView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.badge = textView;
        this.bannerImage = shapeableImageView;
        this.promoSubtitle = textView2;
        this.promoTitle = textView3;
    }

    /**
     * Lookups stop at the first null. If banner_image is missing, i is R.id.banner_image and the
     * two text views are never looked up.
     */
    public static HubPromoItemBinding bind(View view) {
        int i = R.id.badge;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.badge);
        if (textView != null) {
            i = R.id.banner_image;
            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.banner_image);
            if (shapeableImageView != null) {
                i = R.id.promo_subtitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.promo_subtitle);
                if (textView2 != null) {
                    i = R.id.promo_title;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.promo_title);
                    if (textView3 != null) {
                        // The three TextViews are passed as badge, subtitle and title in that
                        // order to match the constructor, and the compiler cannot check this.
                        return new HubPromoItemBinding((ConstraintLayout) view, textView, shapeableImageView, textView2, textView3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HubPromoItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passing false to the inflater and adding the view manually makes the return value the new
     * root. With z true, viewGroup must not be null.
     */
    public static HubPromoItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.hub_promo_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
