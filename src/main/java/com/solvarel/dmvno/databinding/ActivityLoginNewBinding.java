/*
 * Binds the new login activity layout: a ConstraintLayout root with a card, a ViewPager2, a
 * progress frame, two tab items, a tab layout and a toolbar. inflate inflates detached, optionally
 * attaches the root to the parent, and calls bind, which looks up all seven views in a fixed
 * order. The first required view not found stops binding with a NullPointerException carrying its
 * resource name, so a partly filled object is never built.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLoginNewBinding implements ViewBinding {
	private final ConstraintLayout rootView;

	public final MaterialCardView materialCardView;

	public final ViewPager2 pager;

	public final FrameLayout progress;

	/**
	 * tiMail and tiNumber are null once inflated: the tab layout turns its tab items into tabs and
	 * does not keep them as child views, so they are not required.
	 */
	public final TabItem tiMail;

	public final TabItem tiNumber;

	public final TabLayout tlRegisterTypes;

	public final Toolbar toolbar;

	private ActivityLoginNewBinding(ConstraintLayout rootView,
			MaterialCardView materialCardView, ViewPager2 pager,
			FrameLayout progress, TabItem tiMail, TabItem tiNumber,
			TabLayout tlRegisterTypes, Toolbar toolbar) {
		this.rootView = rootView;
		this.materialCardView = materialCardView;
		this.pager = pager;
		this.progress = progress;
		this.tiMail = tiMail;
		this.tiNumber = tiNumber;
		this.tlRegisterTypes = tlRegisterTypes;
		this.toolbar = toolbar;
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootView;
	}

	public static ActivityLoginNewBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityLoginNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot false makes inflate return the root, not the parent; parent must be
		// non-null when attachToParent is true.
		View root = inflater.inflate(R.layout.activity_login_new, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityLoginNewBinding bind(View rootView) {
		// id holds the view id looked up last, reported if that view is missing.
		int id;
		// Order matters only for the error message: when several views are absent, the earliest in
		// this sequence, starting with materialCardView, is the one named.
		missingId: {
			id = R.id.materialCardView;
			MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
			if (materialCardView == null) {
				break missingId;
			}

			id = R.id.pager;
			ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
			if (pager == null) {
				break missingId;
			}

			id = R.id.progress;
			FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (progress == null) {
				break missingId;
			}

			// Each lookup result is cast to the field type; a view of another class under this id
			// throws ClassCastException rather than breaking out.
			id = R.id.tiMail;
			TabItem tiMail = (TabItem) ViewBindings.findChildViewById(rootView, id);

			id = R.id.tiNumber;
			TabItem tiNumber = (TabItem) ViewBindings.findChildViewById(rootView, id);

			id = R.id.tlRegisterTypes;
			TabLayout tlRegisterTypes = (TabLayout) ViewBindings.findChildViewById(rootView, id);
			if (tlRegisterTypes == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			// Reached only when the five required lookups returned non-null.
			return new ActivityLoginNewBinding((ConstraintLayout) rootView, materialCardView, pager, progress, tiMail,
					tiNumber, tlRegisterTypes, toolbar);
		}
		// The message is built from the resource name of id, for example ending in id/toolbar when
		// only the toolbar is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
