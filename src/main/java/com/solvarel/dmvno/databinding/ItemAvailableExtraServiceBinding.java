/*
 * Binds the item_available_extra_service layout: a ConstraintLayout root with a CardView, an
 * ImageView and three TextViews found by id. inflate builds the tree, adds it to a parent if
 * asked, and passes the root to bind. bind checks the children in the order cvBackground,
 * ivBackground, tvBadge, tvDescription, tvTitle. It throws on the first one not found; otherwise
 * it casts the root and builds the binding.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAvailableExtraServiceBinding implements ViewBinding {
  /**
   * The root is the view passed to bind, cast to ConstraintLayout only after all five children are
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This CardView is a child found under R.id.cvBackground, separate from the root, which here is
   * a ConstraintLayout.
   */
  @NonNull
  public final CardView cvBackground;

  /**
   * A view of another class under R.id.ivBackground makes the ImageView cast throw
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView ivBackground;

  /**
   * The three TextView fields, like the others, are never null once an instance exists, because
   * bind throws before calling the constructor.
   */
  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemAvailableExtraServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvBackground, @NonNull ImageView ivBackground, @NonNull TextView tvBadge,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvBackground = cvBackground;
    this.ivBackground = ivBackground;
    this.tvBadge = tvBadge;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableExtraServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as the three-argument form with a null parent and no attach, which gives a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableExtraServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params. Attaching is done below and only on
    // request, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_available_extra_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableExtraServiceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Every step sets id before its lookup, so the id left at a break always names the child that
    // failed. With only tvTitle absent, the first four lookups succeed and R.id.tvTitle is
    // reported.
    missingId: {
      id = R.id.cvBackground;
      CardView cvBackground = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvBackground == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This runs only when all five lookups returned non-null, so every argument passed to the
      // constructor is non-null.
      return new ItemAvailableExtraServiceBinding((ConstraintLayout) rootView, cvBackground,
          ivBackground, tvBadge, tvDescription, tvTitle);
    }
    // This runs only after a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
