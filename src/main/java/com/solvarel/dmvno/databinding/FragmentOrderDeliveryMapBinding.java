/*
 * Binds the fragment_order_delivery_map layout to an ImageView, a RelativeLayout container and a
 * FrameLayout progress view under a RelativeLayout root. inflate creates the tree and calls bind.
 * bind checks the three children in order and either builds the binding or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderDeliveryMapBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageView imageLocation;

    public final RelativeLayout layoutChooseAddress;

    public final FrameLayout progress;

    private FragmentOrderDeliveryMapBinding(RelativeLayout rootView, ImageView imageLocation,
            RelativeLayout layoutChooseAddress, FrameLayout progress) {
        this.rootView = rootView;
        this.imageLocation = imageLocation;
        this.layoutChooseAddress = layoutChooseAddress;
        this.progress = progress;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderDeliveryMapBinding bind(View view) {
        // Holds the id of the current lookup so that the error message names whichever of the
        // three views returned null.
        int id = R.id.imageLocation;
        ImageView imageLocation = (ImageView) ViewBindings.findChildViewById(view, R.id.imageLocation);
        if (imageLocation != null) {
            id = R.id.layoutChooseAddress;
            // The same layoutChooseAddress id and RelativeLayout type as in
            // FragmentOrderDeliveryAddressBinding.
            RelativeLayout layoutChooseAddress = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutChooseAddress);
            if (layoutChooseAddress != null) {
                id = R.id.progress;
                FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progress);
                // The third successful lookup completes the set; only then is the binding created.
                if (progress != null)
                    return new FragmentOrderDeliveryMapBinding((RelativeLayout)view, imageLocation, layoutChooseAddress, progress);
            }
        }
        // Example: if imageLocation and layoutChooseAddress are found but progress is null, id is
        // R.id.progress and the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentOrderDeliveryMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOrderDeliveryMapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that bind receives the layout root; attaching, when
        // requested, happens on the next line and needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_order_delivery_map, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
