/*
 * Binds the fragment_document_scanning layout, which pairs a CameraCaptureComponent with a
 * progress FrameLayout inside a FrameLayout root. inflate hands its root to bind. bind requires
 * both children by id before constructing the instance. Otherwise it throws a NullPointerException
 * naming the absent one.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.izi.R;

import kz.galritro.veridoc.sdk.ui.CameraCaptureComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDocumentScanningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed from the imported SDK package; the view under R.id.cameraCaptureComponent must be this
   * class for the cast in bind.
   */
  @NonNull
  public final CameraCaptureComponent cameraCaptureComponent;

  @NonNull
  public final FrameLayout progressFrameLayout;

  private FragmentDocumentScanningBinding(@NonNull FrameLayout rootView,
      @NonNull CameraCaptureComponent cameraCaptureComponent,
      @NonNull FrameLayout progressFrameLayout) {
    this.rootView = rootView;
    this.cameraCaptureComponent = cameraCaptureComponent;
    this.progressFrameLayout = progressFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentScanningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root that bind needs; attaching through
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_document_scanning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentScanningBinding bind(@NonNull View rootView) {
    // Finds each required child view in turn; the first missing one leaves the block with its id.
    int id;
    // Checked in the order cameraCaptureComponent, then progress; when both are absent, the
    // message names only cameraCaptureComponent.
    missingId: {
      id = R.id.cameraCaptureComponent;
      CameraCaptureComponent cameraCaptureComponent = (CameraCaptureComponent) ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureComponent == null) {
        break missingId;
      }

      // Same R.id.progress id that the custom period binding uses for its progress FrameLayout.
      id = R.id.progress;
      FrameLayout progressFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      return new FragmentDocumentScanningBinding((FrameLayout) rootView, cameraCaptureComponent,
          progressFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
