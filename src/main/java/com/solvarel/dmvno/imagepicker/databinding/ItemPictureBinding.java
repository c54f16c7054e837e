/*
 * Binds the R.layout.item_picture layout, a SquareRelativeLayout root holding a picture image
 * view and a check image view. inflate builds the tree and delegates to bind. bind looks up both
 * children and returns a fully populated holder, or throws for the first one it cannot find.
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
 * A view binding class for the {@code itemPicture} layout.
 **/
public final class ItemPictureBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout root;

  /**
   * Found by R.id.pictureView rather than by an id matching the field name.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView checkView;

  private ItemPictureBinding(@NonNull SquareRelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView checkView) {
    this.root = rootView;
    this.imageView = imageView;
    this.checkView = checkView;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but attachment waits for the flag check; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pictureView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.checkView;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // The root must be a SquareRelativeLayout, or the cast throws ClassCastException.
      return new ItemPictureBinding((SquareRelativeLayout) rootView, imageView, checkView);
    }
    // If the picture view is missing, the check view is never looked up, so the message names only
    // the picture view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
