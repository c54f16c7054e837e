/*
 * Binds the fragment_order_delivery_address layout, rooted in a ConstraintLayout, to eight typed
 * children: three TextInputLayouts, three EditTexts, a RelativeLayout and a ScrollView. inflate
 * builds the tree and passes its root to bind. bind looks the children up by id in a fixed order
 * and constructs the binding only when every lookup is non-null. Otherwise it throws a
 * NullPointerException that names the first missing id through the resources of the view.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOrderDeliveryAddressBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root is cast to ConstraintLayout, so the layout root
     * must be that class.
     */
    private final ConstraintLayout rootView;

    public final TextInputLayout addressInputLayout;

    public final TextInputLayout buildingInputLayout;

    /**
     * fieldAddress, fieldBuilding and fieldFlat are looked up by their own ids and stored
     * separately from the TextInputLayout fields; bind does not link an EditText to a layout.
     */
    public final EditText fieldAddress;

    public final EditText fieldBuilding;

    public final EditText fieldFlat;

    public final TextInputLayout flatInputLayout;

    public final RelativeLayout layoutChooseAddress;

    public final ScrollView scrollView;

    /**
     * Arguments arrive in the same order as the bind lookups; several share a type, so swapping
     * two of them would still compile but bind the wrong view.
     */
    private FragmentOrderDeliveryAddressBinding(ConstraintLayout rootView, TextInputLayout addressInputLayout,
            TextInputLayout buildingInputLayout, EditText fieldAddress, EditText fieldBuilding, EditText fieldFlat,
            TextInputLayout flatInputLayout, RelativeLayout layoutChooseAddress, ScrollView scrollView) {
        this.rootView = rootView;
        this.addressInputLayout = addressInputLayout;
        this.buildingInputLayout = buildingInputLayout;
        this.fieldAddress = fieldAddress;
        this.fieldBuilding = fieldBuilding;
        this.fieldFlat = fieldFlat;
        this.flatInputLayout = flatInputLayout;
        this.layoutChooseAddress = layoutChooseAddress;
        this.scrollView = scrollView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOrderDeliveryAddressBinding bind(View view) {
        // id names the view currently being looked up and is reassigned before each lookup, so the
        // error message after the nest always refers to the lookup that returned null.
        int id = R.id.address_input_layout;
        TextInputLayout addressInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.address_input_layout);
        if (addressInputLayout != null) {
            id = R.id.building_input_layout;
            // building_input_layout and fieldBuilding are also looked up by
            // FragmentOrderDeliveryInfoBinding; each bind searches only the view it is given, so
            // the shared ids do not interfere.
            TextInputLayout buildingInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.building_input_layout);
            if (buildingInputLayout != null) {
                id = R.id.fieldAddress;
                EditText fieldAddress = (EditText) ViewBindings.findChildViewById(view, R.id.fieldAddress);
                if (fieldAddress != null) {
                    id = R.id.fieldBuilding;
                    EditText fieldBuilding = (EditText) ViewBindings.findChildViewById(view, R.id.fieldBuilding);
                    if (fieldBuilding != null) {
                        id = R.id.fieldFlat;
                        EditText fieldFlat = (EditText) ViewBindings.findChildViewById(view, R.id.fieldFlat);
                        if (fieldFlat != null) {
                            id = R.id.flat_input_layout;
                            TextInputLayout flatInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.flat_input_layout);
                            if (flatInputLayout != null) {
                                id = R.id.layoutChooseAddress;
                                // layoutChooseAddress is also an id in
                                // FragmentOrderDeliveryMapBinding, where it is likewise cast to
                                // RelativeLayout.
                                RelativeLayout layoutChooseAddress = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.layoutChooseAddress);
                                if (layoutChooseAddress != null) {
                                    id = R.id.scrollView;
                                    ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView);
                                    // Eighth and last lookup; only here is the binding created,
                                    // with the root cast to ConstraintLayout.
                                    if (scrollView != null)
                                        return new FragmentOrderDeliveryAddressBinding((ConstraintLayout)view, addressInputLayout, buildingInputLayout, fieldAddress, fieldBuilding, fieldFlat, flatInputLayout, layoutChooseAddress, scrollView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if all views up to fieldFlat are found and flat_input_layout is null, id is
        // R.id.flat_input_layout and layoutChooseAddress and scrollView are never checked.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentOrderDeliveryAddressBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither given parent layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    public static FragmentOrderDeliveryAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root, which is what bind needs to
        // cast to ConstraintLayout.
        View view = inflater.inflate(R.layout.fragment_order_delivery_address, parent, false);
        // The root is added to parent before bind checks its children, so a failure leaves it
        // attached; a null parent with attachToParent true throws here.
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
