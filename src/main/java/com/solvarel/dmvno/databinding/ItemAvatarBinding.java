/*
 * Binds the item_avatar layout: a ConstraintLayout root holding a ShapeableImageView and an
 * ImageView found by id. inflate builds the tree, adds it to a parent if asked, and passes the
 * root to bind. bind finds both children, throws naming the first one missing, or builds the
 * binding. getRoot hands back the same root view.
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

public final class ItemAvatarBinding implements ViewBinding {
  /**
   * This is the view given to bind, kept so that getRoot can return it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup is cast to the Material ShapeableImageView class, so a plain ImageView under
   * R.id.avatar throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView iconSelected;

  private ItemAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView avatar, @NonNull ImageView iconSelected) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.iconSelected = iconSelected;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached root with no parent layout params, which the caller adds through
    // getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below and only on request, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvatarBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // avatar is checked before iconSelected. If both are absent, id holds R.id.avatar at the
    // break, and that is the name reported.
    missingId: {
      id = R.id.avatar;
      ShapeableImageView avatar =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iconSelected;
      ImageView iconSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      // The root is cast only here, after both children are found, so a root of the wrong class
      // fails with ClassCastException at the very end.
      return new ItemAvatarBinding((ConstraintLayout) rootView, avatar, iconSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
