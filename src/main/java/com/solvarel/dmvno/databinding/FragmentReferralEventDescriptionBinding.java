/*
 * Holds direct references to the views of the fragment_referral_event_description layout. inflate
 * builds the tree, optionally under a parent, and calls bind. bind locates eight required views by
 * ID in a fixed order, and the private constructor stores them. If any view is absent, bind throws
 * with that view's resource name instead, so an existing instance always has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

/** A view binding class for the layout file {@code fragment_referral_event_description.xml}. */
public final class FragmentReferralEventDescriptionBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final Button buttonNext;

  @NonNull public final ImageView descriptionImage;

  @NonNull public final ConstraintLayout descriptionImageLayout;

  @NonNull public final ImageView imageClose;

  @NonNull public final TextView tvBadge;

  @NonNull public final TextView tvDescription;

  @NonNull public final TextView tvHeader;

  @NonNull public final TextView tvReadMore;

  /**
   * Reachable only through bind, which passes views it has already found; nothing is checked here.
   */
  private FragmentReferralEventDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ImageView descriptionImage,
      @NonNull ConstraintLayout descriptionImageLayout, @NonNull ImageView imageClose,
      @NonNull TextView tvBadge, @NonNull TextView tvDescription, @NonNull TextView tvHeader,
      @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.descriptionImage = descriptionImage;
    this.descriptionImageLayout = descriptionImageLayout;
    this.imageClose = imageClose;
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
  public static FragmentReferralEventDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralEventDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's root that bind
    // expects to cast.
    View root = inflater.inflate(R.layout.fragment_referral_event_description, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralEventDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the first view not found. For
    // example, if imageClose is missing, the first three lookups pass, and the fourth breaks with
    // id equal to R.id.imageClose.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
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
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentReferralEventDescriptionBinding((ConstraintLayout) rootView, buttonNext,
          descriptionImage, descriptionImageLayout, imageClose, tvBadge, tvDescription, tvHeader,
          tvReadMore);
    }
    // Resolves the numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
