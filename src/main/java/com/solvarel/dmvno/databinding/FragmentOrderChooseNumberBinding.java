/*
 * Binds the fragment_order_choose_number layout to six typed child views under a RelativeLayout
 * root. The inflate overloads create the tree and always finish by calling bind. bind looks up the
 * children one at a time in declaration order and builds the binding only after all six are found;
 * otherwise it throws a NullPointerException naming the first missing one. The binding holds final
 * references and does no further lookups.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderChooseNumberBinding implements ViewBinding {
    /**
     * The bound root, kept as the View given to bind and cast to RelativeLayout.
     */
    private final RelativeLayout rootView;

    /**
     * delivery and newNumber are both RelativeLayout containers and are told apart only by their
     * ids.
     */
    public final RelativeLayout delivery;

    public final RelativeLayout newNumber;

    public final TextView newNumberHeader;

    public final TextView ownNumberHeader;

    /**
     * A FrameLayout, so the progress view in the layout must be a FrameLayout or a subclass of it,
     * or the cast in bind fails.
     */
    public final FrameLayout progress;

    public final Toolbar toolbar;

    private FragmentOrderChooseNumberBinding(RelativeLayout rootView, RelativeLayout delivery, RelativeLayout newNumber,
            TextView newNumberHeader, TextView ownNumberHeader, FrameLayout progress, Toolbar toolbar) {
        this.rootView = rootView;
        this.delivery = delivery;
        this.newNumber = newNumber;
        this.newNumberHeader = newNumberHeader;
        this.ownNumberHeader = ownNumberHeader;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderChooseNumberBinding bind(View view) {
        // Holds the id of the lookup in progress; after each success it moves on, so on failure it
        // identifies exactly the view that was missing.
        int id = R.id.delivery;
        RelativeLayout delivery = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.delivery);
        if (delivery != null) {
            id = R.id.new_number;
            RelativeLayout newNumber = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.new_number);
            if (newNumber != null) {
                id = R.id.new_number_header;
                TextView newNumberHeader = (TextView) ViewBindings.findChildViewById(view, R.id.new_number_header);
                if (newNumberHeader != null) {
                    id = R.id.own_number_header;
                    // own_number_header is cast to TextView like new_number_header; a view of a
                    // different class with this id throws ClassCastException rather than being
                    // reported as missing.
                    TextView ownNumberHeader = (TextView) ViewBindings.findChildViewById(view, R.id.own_number_header);
                    if (ownNumberHeader != null) {
                        id = R.id.progress;
                        FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(view, R.id.progress);
                        if (progress != null) {
                            id = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            // The sixth and last check; the constructor gets the views in the same
                            // order as the fields.
                            if (toolbar != null)
                                return new FragmentOrderChooseNumberBinding((RelativeLayout)view, delivery, newNumber, newNumberHeader, ownNumberHeader, progress, toolbar);
                        }
                    }
                }
            }
        }
        // Example: delivery and new_number are found but new_number_header is absent, so id is
        // R.id.new_number_header and the remaining three ids are never looked up.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentOrderChooseNumberBinding inflate(LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static FragmentOrderChooseNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, so the returned root is the one that bind casts to
        // RelativeLayout.
        View view = inflater.inflate(R.layout.fragment_order_choose_number, parent, false);
        // Fails with NullPointerException if attachToParent is true but parent is null.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
