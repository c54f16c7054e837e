/*
 * Binds the R.layout.item_camera layout, whose SquareRelativeLayout root contains one image view
 * found by R.id.cameraView. inflate creates the tree and passes its root to bind. bind returns
 * a holder for both views, or throws when the image view is absent.
 */
package com.solvarel.dmvno.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.dmvno.imagepicker.widget.SquareRelativeLayout;

import com.solvarel.izi.R;

/**
 * A view binding class for the {@code itemCamera} layout.
 **/
public final class ItemCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout root;

  @NonNull
  public final ImageView imageView;

  private ItemCameraBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView imageView) {
    this.root = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are ignored and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; with attachToParent true, a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cameraView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // A root of any type other than SquareRelativeLayout makes this cast throw
      // ClassCastException.
      return new ItemCameraBinding((SquareRelativeLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the camera image view is looked up, so this message can name no other resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
