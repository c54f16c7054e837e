/*
 * Binds the frame_layout_sinoi layout, whose ConstraintLayout root holds one required child looked
 * up by the ID animatedView. inflate builds the tree and passes it to bind, which returns an
 * instance or throws if that child is absent.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FrameLayoutSinoiBinding implements ViewBinding {
    /**
     * Kept as a plain View because bind does no cast on this child, so any view type carrying this
     * ID is accepted.
     */
    public final View animatedView;
    private final ConstraintLayout rootView;

    private FrameLayoutSinoiBinding(ConstraintLayout constraintLayout, View view) {
        this.rootView = constraintLayout;
        this.animatedView = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FrameLayoutSinoiBinding bind(View view) {
        int i = R.id.animatedView;
        View findChildViewById = ViewBindings.findChildViewById(view, R.id.animatedView);
        if (findChildViewById != null) {
            return new FrameLayoutSinoiBinding((ConstraintLayout) view, findChildViewById);
        }
        // With only one lookup, i never changes, so the message always names animatedView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static FrameLayoutSinoiBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done by addView after inflating, so the returned value is the new root. Passing
     * z as true requires a non-null viewGroup.
     */
    public static FrameLayoutSinoiBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.frame_layout_sinoi, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
