/*
 * Binds a description screen layout with a ConstraintLayout root to nine required children, among
 * them text views, two images, a next button and a progress FrameLayout. Both inflate overloads
 * pass the result to bind. bind finds each child by id in a fixed order and constructs the
 * instance only when none is missing. After construction the object holds nothing but these final
 * references. The first missing id ends binding with a NullPointerException that names it.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class FragmentFreeInternetDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final ImageView descriptionImage;

  /**
   * A ConstraintLayout nested below the root, distinct from rootView even though both have the
   * same type.
   */
  @NonNull
  public final ConstraintLayout descriptionImageLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView readMoreText;

  private FragmentFreeInternetDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull ImageView descriptionImage,
      @NonNull ConstraintLayout descriptionImageLayout, @NonNull ImageView closeImage,
      @NonNull FrameLayout progress, @NonNull TextView badgeText,
      @NonNull TextView descriptionText, @NonNull TextView headerText,
      @NonNull TextView readMoreText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.descriptionImage = descriptionImage;
    this.descriptionImageLayout = descriptionImageLayout;
    this.closeImage = closeImage;
    this.progress = progress;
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
  public static FragmentFreeInternetDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeInternetDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing parent only lets it build matching layout parameters,
    // and the returned view is always the layout root.
    View root = inflater.inflate(R.layout.fragment_free_internet_description, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added here rather
    // than by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeInternetDescriptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so a break leaves it on the first absent view; if
    // tvBadge and tvHeader are both absent, tvBadge is checked first and is the one reported.
    missingId: {
      id = R.id.buttonNext;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.description_image;
      ImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.description_image_layout;
      ConstraintLayout descriptionImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImageLayout == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView readMoreText = ViewBindings.findChildViewById(rootView, id);
      if (readMoreText == null) {
        break missingId;
      }

      // The ConstraintLayout cast relies on the layout root's type; a different root type throws
      // ClassCastException.
      return new FragmentFreeInternetDescriptionBinding((ConstraintLayout) rootView, nextButton,
          descriptionImage, descriptionImageLayout, closeImage, progress, badgeText,
          descriptionText, headerText, readMoreText);
    }
    // The message is built from the resource name of the stored id, so the failure names the view
    // instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
