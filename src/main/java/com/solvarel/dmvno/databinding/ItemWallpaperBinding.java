/*
 * Binds the item_wallpaper layout, a ConstraintLayout root with an iconSelected ImageView and a
 * ShapeableImageView held in the wallpaper field. Both inflate overloads end in bind, which
 * requires iconSelected and then wallpaper. It throws a NullPointerException naming the first id
 * whose result is null. getRoot returns the root that bind received.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemWallpaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconSelected;

  @NonNull
  public final ShapeableImageView wallpaper;

  private ItemWallpaperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconSelected,
      @NonNull ShapeableImageView wallpaper) {
    this.rootView = rootView;
    this.iconSelected = iconSelected;
    this.wallpaper = wallpaper;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. The root is added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWallpaperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconSelected;
      ImageView iconSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.wallpaper;
      // The cast requires this view to be a ShapeableImageView. A plain ImageView there throws
      // ClassCastException instead of the missing-view exception.
      ShapeableImageView wallpaper = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (wallpaper == null) {
        break missingId;
      }

      // Only reached with both children found. The root must be a ConstraintLayout for the cast to
      // succeed.
      return new ItemWallpaperBinding((ConstraintLayout) rootView, iconSelected, wallpaper);
    }
    // Runs only after a break, with id holding R.id.iconSelected or R.id.wallpaper, whichever step
    // returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
