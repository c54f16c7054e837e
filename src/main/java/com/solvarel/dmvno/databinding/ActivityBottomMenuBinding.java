/*
 * Binds the bottom-menu activity layout: a ConstraintLayout root holding a blur image, a bottom
 * navigation bar, a content frame, a store icon and a BottomPlayerView. inflate inflates detached,
 * optionally attaches the root to the parent, and passes that root to bind. bind looks up the five
 * child views in order and stops at the first missing one, reporting its resource name. The root
 * itself is kept twice, as the private rootView and the public rootLayout.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.solvarel.izi.R;
import com.cynotix.screens.bottomplayer.BottomPlayerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBottomMenuBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final ImageView bottomMenuBlurIv;

	public final BottomNavigationView bottomNavigationView;

	public final FrameLayout frameLayout;

	public final ImageView ivStore;

	/**
	 * This is the same object as rootView, cast from the root rather than found by id.
	 */
	public final ConstraintLayout rootLayout;

	public final BottomPlayerView player;

	private ActivityBottomMenuBinding(ConstraintLayout rootView, ImageView bottomMenuBlurIv,
			BottomNavigationView bottomNavigationView, FrameLayout frameLayout,
			ImageView ivStore, ConstraintLayout rootLayout, BottomPlayerView player) {
		this.rootView = rootView;
		this.bottomMenuBlurIv = bottomMenuBlurIv;
		this.bottomNavigationView = bottomNavigationView;
		this.frameLayout = frameLayout;
		this.ivStore = ivStore;
		this.rootLayout = rootLayout;
		this.player = player;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityBottomMenuBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityBottomMenuBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Detached inflation returns the layout root itself; when attachToParent is true, parent
		// must be non-null for addView.
		View root = inflater.inflate(R.layout.activity_bottom_menu, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityBottomMenuBinding bind(View rootView) {
		// id holds the view id looked up last, reported if that view is missing.
		int id;
		// Lookups run in field order, and id always holds the one just tried, so the message names
		// the first view that is absent.
		missingId: {
			id = R.id.bottomMenuBlurIv;
			ImageView bottomMenuBlurIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (bottomMenuBlurIv == null) {
				break missingId;
			}

			id = R.id.bottomNavigationView;
			BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
			if (bottomNavigationView == null) {
				break missingId;
			}

			id = R.id.frame_layout;
			FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (frameLayout == null) {
				break missingId;
			}

			id = R.id.iv_store;
			ImageView ivStore = (ImageView) ViewBindings.findChildViewById(rootView, id);
			if (ivStore == null) {
				break missingId;
			}

			// There is no lookup here, so id is left unchanged and this step cannot break out of
			// the block.
			ConstraintLayout rootLayout = (ConstraintLayout) rootView;

			id = R.id.player;
			BottomPlayerView player = (BottomPlayerView) ViewBindings.findChildViewById(rootView, id);
			if (player == null) {
				break missingId;
			}

			// Both casts assume the layout root is a ConstraintLayout; otherwise a
			// ClassCastException is thrown instead of the missing-view error.
			return new ActivityBottomMenuBinding((ConstraintLayout) rootView, bottomMenuBlurIv, bottomNavigationView,
					frameLayout, ivStore, rootLayout, player);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
