/*
 * Binds the onboarding activity layout, a FrameLayout root with no child lookups, and exposes that
 * root both through getRoot() and as rootLayout. inflate inflates detached, optionally attaches the root
 * to the parent, and passes it to bind.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityOnBoardingBinding implements ViewBinding {
	private final FrameLayout rootView;

	public final FrameLayout rootLayout;

	private ActivityOnBoardingBinding(FrameLayout rootView, FrameLayout rootLayout) {
		this.rootView = rootView;
		this.rootLayout = rootLayout;
	}

	/**
	 * Returns the same root that bind received and stored.
	 */
	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Detached inflation returns the root; attachToParent true requires a non-null parent.
		View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityOnBoardingBinding bind(View rootView) {
		// With no child lookups, a null root is the only failure that is reported by name.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// rootLayout and rootView end up as the same object; the cast throws ClassCastException if
		// the root is not a FrameLayout.
		FrameLayout rootLayout = (FrameLayout) rootView;

		return new ActivityOnBoardingBinding((FrameLayout) rootView, rootLayout);
	}
}
