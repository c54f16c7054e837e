/*
 * Binds the document-scanning activity layout: a FrameLayout root with a CameraCaptureComponent
 * and a progress FrameLayout. inflate inflates detached, adds the root to the parent if asked, and
 * passes it to bind. bind finds the camera component first and the progress frame second. If
 * either one is missing, binding ends in a NullPointerException that carries its resource name.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solvarel.izi.R;

import kz.galritro.veridoc.sdk.ui.CameraCaptureComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDocumentScanningBinding implements ViewBinding {
	private final FrameLayout rootView;

	/**
	 * Typed as CameraCaptureComponent, so callers can use it without casting.
	 */
	public final CameraCaptureComponent cameraCaptureComponent;

	public final FrameLayout progress;

	private ActivityDocumentScanningBinding(FrameLayout rootView,
			CameraCaptureComponent cameraCaptureComponent, FrameLayout progress) {
		this.rootView = rootView;
		this.cameraCaptureComponent = cameraCaptureComponent;
		this.progress = progress;
	}

	@Override
	public FrameLayout getRoot() {
		return rootView;
	}

	public static ActivityDocumentScanningBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	public static ActivityDocumentScanningBinding inflate(LayoutInflater inflater, ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false so inflate returns the root itself; attaching happens below only
		// on request and needs a non-null parent.
		View root = inflater.inflate(R.layout.activity_document_scanning, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public static ActivityDocumentScanningBinding bind(View rootView) {
		// id holds the view id looked up last, reported if that view is missing.
		int id;
		// The camera component is checked first, so if both views are missing the message names
		// cameraCaptureComponent.
		missingId: {
			id = R.id.cameraCaptureComponent;
			CameraCaptureComponent cameraCaptureComponent = (CameraCaptureComponent) ViewBindings.findChildViewById(rootView, id);
			if (cameraCaptureComponent == null) {
				break missingId;
			}

			id = R.id.progress;
			FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
			if (progress == null) {
				break missingId;
			}

			// The root FrameLayout is cast here; it is a different object from the progress
			// FrameLayout found by id.
			return new ActivityDocumentScanningBinding((FrameLayout) rootView, cameraCaptureComponent, progress);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
