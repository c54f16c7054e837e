/*
 * Binds the fragment_number_management layout, whose root is a LinearLayout, to a RecyclerView and
 * a Toolbar. inflate creates the tree and calls bind. bind checks the two children in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentNumberManagementBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, so a root that is not a LinearLayout fails the cast in bind.
     */
    private final LinearLayout rootView;

    public final RecyclerView rvSettings;

    public final Toolbar toolbar;

    private FragmentNumberManagementBinding(LinearLayout rootView, RecyclerView rvSettings, Toolbar toolbar) {
        this.rootView = rootView;
        this.rvSettings = rvSettings;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentNumberManagementBinding bind(View view) {
        // Tracks the id being looked up, so the throw below names rvSettings when that lookup
        // fails and toolbar when the second one does.
        int id = R.id.rvSettings;
        RecyclerView rvSettings = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSettings);
        if (rvSettings != null) {
            id = R.id.toolbar;
            // The cast is to the androidx.appcompat Toolbar; a platform android.widget.Toolbar in
            // the layout would throw ClassCastException.
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null)
                return new FragmentNumberManagementBinding((LinearLayout)view, rvSettings, toolbar);
        }
        // Reached only when a lookup returned null; getResourceName turns the int id into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static FragmentNumberManagementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentNumberManagementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; attaching is done separately below so that
        // the layout root is what gets bound.
        View view = inflater.inflate(R.layout.fragment_number_management, parent, false);
        if (attachToParent)
            parent.addView(view);
        return bind(view);
    }
}
