/*
 * Binds the custom-tabs activity layout, exposing only its progress FrameLayout under a
 * ConstraintLayout root; inflate passes the detached root to bind, which fails if the progress
 * view is absent.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCustomTabsBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final FrameLayout progress;

	private ActivityCustomTabsBinding(ConstraintLayout rootView, FrameLayout progress) {
		this.rootView = rootView;
		this.progress = progress;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityCustomTabsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityCustomTabsBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot stays false so the root, not the parent, comes back; attachToParent true
		// with a null parent throws in addView.
		View root = inflater.inflate(R.layout.activity_custom_tabs, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityCustomTabsBinding bind(View rootView) {
		// id holds the view id looked up last, reported if that view is missing.
		int id;
		// With a single lookup, reaching the throw below always means the progress id was not
		// found.
		missingId: {
			id = R.id.progress;
			FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (progress == null) {
				break missingId;
			}

			// The root must be a ConstraintLayout or this cast throws ClassCastException.
			return new ActivityCustomTabsBinding((ConstraintLayout) rootView, progress);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
