/*
 * Binds the blank activity layout, whose only reference is its ConstraintLayout root, without
 * looking up any child views.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityBlankBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	private ActivityBlankBinding(ConstraintLayout rootView) {
		this.rootView = rootView;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityBlankBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityBlankBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflated detached so the returned view is the layout root; if attaching is requested,
		// addView does it and needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_blank, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityBlankBinding bind(View rootView) {
		// With no child lookups there is no missing-id message, so a null root is reported by name
		// instead.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// Throws ClassCastException if the root is not a ConstraintLayout.
		return new ActivityBlankBinding((ConstraintLayout) rootView);
	}
}
