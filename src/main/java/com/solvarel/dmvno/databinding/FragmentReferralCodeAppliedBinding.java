/*
 * Wraps the views of the fragment_referral_code_applied layout in one object with a non-null field
 * per view. inflate builds the tree and hands it to bind. bind takes the root itself as container,
 * then searches for nine further IDs in a fixed order. If one is missing, bind throws with that
 * ID's name; otherwise it calls the private constructor, so partially bound instances cannot
 * exist.
 */
package com.solvarel.dmvno.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.dmvno.util.ui.RoundRectCornerImageView;
import com.solvarel.izi.R;

/** A view binding class for the layout file {@code fragment_referral_code_applied.xml}. */
public final class FragmentReferralCodeAppliedBinding implements ViewBinding {
  /**
   * The root view; container refers to this same LinearLayout, so the two fields are always one
   * object.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Filled from the root cast in bind, not found by ID, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull public final LinearLayout container;

  @NonNull public final Button btnApply;

  @NonNull public final TextView btnHelp;

  @NonNull public final ConstraintLayout clImage;

  @NonNull public final FrameLayout flProgress;

  @NonNull public final RoundRectCornerImageView imagePromo;

  @NonNull public final ImageView ivPull;

  @NonNull public final TextView tvBadge;

  @NonNull public final TextView tvDescription;

  @NonNull public final TextView tvTitle;

  private FragmentReferralCodeAppliedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Button btnApply, @NonNull TextView btnHelp,
      @NonNull ConstraintLayout clImage, @NonNull FrameLayout flProgress,
      @NonNull RoundRectCornerImageView imagePromo, @NonNull ImageView ivPull,
      @NonNull TextView tvBadge, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.btnApply = btnApply;
    this.btnHelp = btnHelp;
    this.clImage = clImage;
    this.flProgress = flProgress;
    this.imagePromo = imagePromo;
    this.ivPull = ivPull;
    this.tvBadge = tvBadge;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralCodeAppliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent; the root then has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralCodeAppliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind then casts and searches.
    View root = inflater.inflate(R.layout.fragment_referral_code_applied, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralCodeAppliedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before any missing-view check happens.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.clImage;
      ConstraintLayout clImage = ViewBindings.findChildViewById(rootView, id);
      if (clImage == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.imagePromo;
      // RoundRectCornerImageView is a custom class; the view carrying this ID in the layout must
      // be of that class, or the generic assignment throws ClassCastException.
      RoundRectCornerImageView imagePromo = ViewBindings.findChildViewById(rootView, id);
      if (imagePromo == null) {
        break missingId;
      }

      id = R.id.ivPull;
      ImageView ivPull = ViewBindings.findChildViewById(rootView, id);
      if (ivPull == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine searched views were found; rootView is passed both as the root
      // and, already cast, as container.
      return new FragmentReferralCodeAppliedBinding((LinearLayout) rootView, container, btnApply,
          btnHelp, clImage, flProgress, imagePromo, ivPull, tvBadge, tvDescription, tvTitle);
    }
    // id holds the first ID not found; for example, if only ivPull is missing, the five earlier
    // lookups pass and the message names ivPull.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
