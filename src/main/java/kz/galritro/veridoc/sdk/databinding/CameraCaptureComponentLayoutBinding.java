/*
 * Gives typed access to the camera_capture_component_layout layout: the camera preview, the
 * document overlay above it, the status icon, and the status layout with its text and retake
 * button, under a FrameLayout root. inflate builds the tree and hands it to bind, which finds each
 * view by id and throws, naming the first id it could not find.
 */
package kz.galritro.veridoc.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.galritro.veridoc.sdk.R;
import kz.galritro.veridoc.sdk.cameraview.CameraView;
import kz.galritro.veridoc.sdk.ui.CameraCaptureOverlay;

/**
 * Holds the root and six child views, found once by bind, so callers reach them as fields without
 * repeating lookups.
 */
public final class CameraCaptureComponentLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final CameraCaptureOverlay overlay;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final Button retakeButton;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private CameraCaptureComponentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CameraView cameraView, @NonNull CameraCaptureOverlay overlay,
      @NonNull ImageView statusImageView, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTextView, @NonNull Button retakeButton) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.overlay = overlay;
    this.statusImageView = statusImageView;
    this.statusLayout = statusLayout;
    this.statusTextView = statusTextView;
    this.retakeButton = retakeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCaptureComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for layout params
    // without attaching. Attaching is done separately below.
    View root = inflater.inflate(R.layout.camera_capture_component_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so the returned binding refers to the same views now held by
    // parent.
    return bind(root);
  }

  @NonNull
  public static CameraCaptureComponentLayoutBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id of the view that was
    // not found, which the error message below relies on.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. If statusLayout
    // is absent, lookups stop there and retakeButton is never searched.
    missingId: {
      id = R.id.cameraView;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.overlay;
      CameraCaptureOverlay overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.retakeButton;
      Button retakeButton = ViewBindings.findChildViewById(rootView, id);
      if (retakeButton == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A root that is not a FrameLayout
      // fails with ClassCastException rather than the missing-view error.
      return new CameraCaptureComponentLayoutBinding((FrameLayout) rootView, cameraView, overlay,
          statusImageView, statusLayout, statusTextView, retakeButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
