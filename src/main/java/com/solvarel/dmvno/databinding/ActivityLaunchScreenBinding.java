/*
 * Binds the launch-screen layout: a ConstraintLayout root with a Lottie animation view and a
 * progress FrameLayout. inflate inflates detached, optionally attaches the root to the parent, and
 * then calls bind. bind looks up the animation view and then the progress frame by id. The root is
 * kept both as the private rootView and the public rootLayout, and a missing child ends in a
 * NullPointerException naming its id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLaunchScreenBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final LottieAnimationView animationView;

	/**
	 * A public alias of the root, so callers can reach it directly.
	 */
	public final ConstraintLayout rootLayout;

	public final FrameLayout progress;

	private ActivityLaunchScreenBinding(ConstraintLayout rootView,
			LottieAnimationView animationView, ConstraintLayout rootLayout,
			FrameLayout progress) {
		this.rootView = rootView;
		this.animationView = animationView;
		this.rootLayout = rootLayout;
		this.progress = progress;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityLaunchScreenBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityLaunchScreenBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Detached inflation returns the layout root; attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_launch_screen, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityLaunchScreenBinding bind(View rootView) {
		// id holds the view id looked up last, reported if that view is missing.
		int id;
		// Any missing child breaks to the throw below, with id still set to that child's id.
		missingId: {
			id = R.id.animationView;
			LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
			if (animationView == null) {
				break missingId;
			}

			// Taken from the root instead of looked up, so it cannot be missing, and id stays set
			// to the animation view's id.
			ConstraintLayout rootLayout = (ConstraintLayout) rootView;

			id = R.id.progress;
			FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (progress == null) {
				break missingId;
			}

			// Assumes a ConstraintLayout root; a different root type fails with ClassCastException
			// before any binding is returned.
			return new ActivityLaunchScreenBinding((ConstraintLayout) rootView, animationView, rootLayout, progress);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
