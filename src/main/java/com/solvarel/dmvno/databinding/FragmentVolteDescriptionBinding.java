/*
 * Gives typed access to the views of the fragment_volte_description layout: a next button, a close
 * image, a description image inside its own ConstraintLayout, a progress frame and four text
 * views. inflate creates the tree and passes it to bind. bind resolves each child by ID in a fixed
 * order and builds the object only when all nine are present. A returned instance therefore never
 * holds a null field, and getRoot gives the top-level ConstraintLayout.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentVolteDescriptionBinding implements ViewBinding {
    public final Button buttonNext;
    public final ImageView descriptionImage;
    /**
     * This ConstraintLayout child is found by ID and is distinct from the root ConstraintLayout
     * held in rootView.
     */
    public final ConstraintLayout descriptionImageLayout;
    public final ImageView imageClose;
    public final FrameLayout progress;
    private final ConstraintLayout rootView;
    public final TextView tvBadge;
    public final TextView tvDescription;
    public final TextView tvHeader;
    public final TextView tvReadMore;

    /**
     * Two ImageViews and four TextViews share types, so the compiler cannot catch arguments passed
     * in the wrong order. The order must match the call in bind exactly.
     */
    private FragmentVolteDescriptionBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView, ConstraintLayout constraintLayout2, ImageView imageView2, FrameLayout frameLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.buttonNext = button;
        this.descriptionImage = imageView;
        this.descriptionImageLayout = constraintLayout2;
        this.imageClose = imageView2;
        this.progress = frameLayout;
        this.tvBadge = textView;
        this.tvDescription = textView2;
        this.tvHeader = textView3;
        this.tvReadMore = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup is nested inside the previous null check, so the first missing ID stops the
     * chain and sends control to the throw. For example, if tvBadge is absent, i has just been set
     * to R.id.tvBadge, and tvDescription, tvHeader and tvReadMore are never looked up.
     */
    public static FragmentVolteDescriptionBinding bind(View view) {
        int i = R.id.buttonNext;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.buttonNext);
        if (button != null) {
            i = R.id.description_image;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.description_image);
            if (imageView != null) {
                i = R.id.description_image_layout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.description_image_layout);
                if (constraintLayout != null) {
                    i = R.id.imageClose;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageClose);
                    if (imageView2 != null) {
                        i = R.id.progress;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progress);
                        if (frameLayout != null) {
                            i = R.id.tvBadge;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvBadge);
                            if (textView != null) {
                                i = R.id.tvDescription;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                                if (textView2 != null) {
                                    i = R.id.tvHeader;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvHeader);
                                    if (textView3 != null) {
                                        i = R.id.tvReadMore;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvReadMore);
                                        if (textView4 != null) {
                                            // The passed view is cast to ConstraintLayout as the
                                            // root. A root of another type fails with
                                            // ClassCastException even though every child was
                                            // found.
                                            return new FragmentVolteDescriptionBinding((ConstraintLayout) view, button, imageView, constraintLayout, imageView2, frameLayout, textView, textView2, textView3, textView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name for i, not the raw number, so the failing ID
        // can be read directly from the log.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Builds the layout with no parent, so the root is detached and its layout attributes are not
     * applied against any container.
     */
    public static FragmentVolteDescriptionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentVolteDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Attach is always false here, and the manual addView lets the method return the new root
        // rather than viewGroup. With z true, viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_volte_description, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
