/*
 * Holds typed references to the six views of the account-pay layout under a RelativeLayout root.
 * inflate always inflates detached, adds the root to the parent itself if asked, and then hands
 * that root to bind. bind looks up each view by id in a fixed order and builds the object only if
 * all are found. A missing view aborts construction with a NullPointerException that names that
 * view's resource id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAccountPayBinding implements ViewBinding {
	/**
	 * Kept private; the six public fields are the only views this class exposes.
	 */
	private final RelativeLayout rootView;

	public final Button buttonNext;

	public final FrameLayout progress;

	public final Toolbar toolbar;

	public final TextView tvHeader;

	public final TextView tvSkip;

	public final WebView webview;

	private ActivityAccountPayBinding(RelativeLayout rootView, Button buttonNext,
			FrameLayout progress, Toolbar toolbar, TextView tvHeader,
			TextView tvSkip, WebView webview) {
		this.rootView = rootView;
		this.buttonNext = buttonNext;
		this.progress = progress;
		this.toolbar = toolbar;
		this.tvHeader = tvHeader;
		this.tvSkip = tvSkip;
		this.webview = webview;
	}

	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	public static ActivityAccountPayBinding inflate(LayoutInflater inflater) {
		// Passes null and false, so the view comes back unattached and no parent is touched.
		return inflate(inflater, null, false);
	}

	public static ActivityAccountPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// Inflating with attachToRoot false makes the call return the new root rather than the
		// parent, so bind receives the layout's own root; attaching is then done by hand below.
		View root = inflater.inflate(R.layout.activity_account_pay, parent, false);
		if (attachToParent) {
			// parent must be non-null when attachToParent is true, or this call throws
			// NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityAccountPayBinding bind(View rootView) {
		// id holds the view id looked up last, reported if that view is missing.
		int id;
		// Any null lookup breaks out of this block to the throw below; only a full set of views
		// reaches the return.
		missingId: {
			id = R.id.buttonNext;
			Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
			if (buttonNext == null) {
				break missingId;
			}

			id = R.id.progress;
			FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (progress == null) {
				break missingId;
			}

			id = R.id.toolbar;
			Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			id = R.id.tvHeader;
			TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvHeader == null) {
				break missingId;
			}

			id = R.id.tvSkip;
			TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (tvSkip == null) {
				break missingId;
			}

			id = R.id.webview;
			WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
			if (webview == null) {
				break missingId;
			}

			// The cast assumes the layout's root is a RelativeLayout; any other root type throws
			// ClassCastException.
			return new ActivityAccountPayBinding((RelativeLayout) rootView, buttonNext, progress, toolbar, tvHeader,
					tvSkip, webview);
		}
		// getResourceName turns the last id tried into its full resource name, such as
		// package:id/webview when only the web view is missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
