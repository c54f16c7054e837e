/*
 * Binds the eSIM welcome layout to typed view fields so callers use fields rather than id
 * searches. Either inflate overload builds the tree from R.layout.fragment_esim_welcome and passes
 * the root to bind. bind resolves all eight children in a fixed order and throws on the first one
 * absent. Fields are set once, so an instance always points at a single view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentEsimWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView tvBadge;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReadMore;

  private FragmentEsimWelcomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonNext,
      @NonNull ImageView descriptionImage, @NonNull ImageView imageClose,
      @NonNull FrameLayout progress, @NonNull TextView tvBadge, @NonNull TextView tvDescription,
      @NonNull TextView tvHeader, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.descriptionImage = descriptionImage;
    this.imageClose = imageClose;
    this.progress = progress;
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
  public static FragmentEsimWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so the root's layout params are
    // built for it. Attaching is done by hand below, so the root reaches bind the same way in both
    // cases.
    View root = inflater.inflate(R.layout.fragment_esim_welcome, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so attaching
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimWelcomeBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw with id
    // still holding the id that was not found.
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

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentEsimWelcomeBinding((ConstraintLayout) rootView, buttonNext,
          descriptionImage, imageClose, progress, tvBadge, tvDescription, tvHeader, tvReadMore);
    }
    // getResourceName turns the int into a readable resource name. A layout that lacks tvBadge but
    // holds the first four views gives a message ending in id/tvBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
