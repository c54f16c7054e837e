/*
 * Binds the family description layout to typed fields: a header, description, badge, image, close
 * icon, next button, read-more text and a RecyclerView of titles. The inflate overloads build
 * R.layout.fragment_family_description and delegate to bind. bind checks every child in
 * declaration order before the private constructor stores them. It has the same shape as the eSIM
 * welcome binding, with rvTitles in place of the progress frame.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentFamilyDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView rvTitles;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReadMore;

  /**
   * Every argument comes from bind after a non-null check, so no field is ever null once an
   * instance exists.
   */
  private FragmentFamilyDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ImageView descriptionImage,
      @NonNull ImageView imageClose, @NonNull RecyclerView rvTitles, @NonNull TextView tvBadge,
      @NonNull TextView tvDescription, @NonNull TextView tvHeader, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.descriptionImage = descriptionImage;
    this.imageClose = imageClose;
    this.rvTitles = rvTitles;
    this.tvBadge = tvBadge;
    this.tvDescription = tvDescription;
    this.tvHeader = tvHeader;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent. Adding it to parent is left to the check below.
    View root = inflater.inflate(R.layout.fragment_family_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // The field descriptionImage is filled from the id description_image, the camel-case form of
      // that id.
      id = R.id.description_image;
      ImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The RecyclerView is looked up like any other view. A layout without rvTitles fails here,
      // before the text views are checked.
      id = R.id.rvTitles;
      RecyclerView rvTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvTitles == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // Only reached if none of the eight lookups broke out. The root must be a ConstraintLayout
      // or the cast throws.
      return new FragmentFamilyDescriptionBinding((ConstraintLayout) rootView, buttonNext,
          descriptionImage, imageClose, rvTitles, tvBadge, tvDescription, tvHeader, tvReadMore);
    }
    // id still holds the last id tried, so the message names exactly the first missing view. For
    // example, it ends in id/rvTitles when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
