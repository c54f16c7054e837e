/*
 * Exposes the nine views of the fragment_roaming_description layout, including the
 * ConstraintLayout root, as typed fields. The inflate overloads create the layout and delegate to
 * bind, which checks eight child IDs one after another. It constructs the binding only when none
 * of them is null; otherwise it throws a NullPointerException naming the first ID that failed.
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

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoamingDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from R.id.buttonNext. The other fields also use IDs that differ from their names,
   * such as imageClose for closeImage and the tv-prefixed IDs for the texts.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final ConstraintLayout descriptionImageLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView readMoreText;

  /**
   * Parameters are assigned by position from bind. The four TextView arguments share a type, so
   * reordering them still compiles but gives each field another view.
   */
  private FragmentRoamingDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull ImageView descriptionImage,
      @NonNull ConstraintLayout descriptionImageLayout, @NonNull ImageView closeImage,
      @NonNull TextView badgeText, @NonNull TextView descriptionText, @NonNull TextView headerText,
      @NonNull TextView readMoreText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.descriptionImage = descriptionImage;
    this.descriptionImageLayout = descriptionImageLayout;
    this.closeImage = closeImage;
    this.badgeText = badgeText;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.readMoreText = readMoreText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoamingDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoamingDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is added to it by
    // hand after being inflated against it without attachment.
    View root = inflater.inflate(R.layout.fragment_roaming_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoamingDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order and stop at the first null, so ID checks later in the block
    // are never reached for a layout that lacks an earlier view.
    missingId: {
      id = R.id.buttonNext;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Each cast assumes the view under that ID has the stated class; a view of another class
      // throws ClassCastException here rather than the NullPointerException used for absent views.
      id = R.id.description_image;
      ImageView descriptionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.description_image_layout;
      ConstraintLayout descriptionImageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (descriptionImageLayout == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView readMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast fails for any other root type.
      return new FragmentRoamingDescriptionBinding((ConstraintLayout) rootView, nextButton,
          descriptionImage, descriptionImageLayout, closeImage, badgeText, descriptionText,
          headerText, readMoreText);
    }
    // Runs only after a break, and id then holds the failing resource, for example tvBadge if the
    // four IDs before it resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
