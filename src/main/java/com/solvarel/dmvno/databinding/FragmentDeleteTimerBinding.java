/*
 * Binds the fragment_delete_timer layout. inflate builds the tree with a ConstraintLayout root,
 * and bind finds its seven child views: two buttons, an image, a LinearLayout, the progress
 * FrameLayout and two texts. It stores them in final fields, and an absent ID stops bind with a
 * NullPointerException that names it.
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

import com.solvarel.izi.R;

public final class FragmentDeleteTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.btnNext. restoreButton below is bound to R.id.btnRestore.
   */
  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button restoreButton;

  /**
   * Bound to R.id.imageView11. Likewise contentLayout is R.id.linearLayout2, descriptionText is
   * R.id.textView28 and titleText is R.id.titleTv2, so the field names do not match their IDs.
   */
  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, once all seven lookups have succeeded.
   */
  private FragmentDeleteTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button nextButton, @NonNull Button restoreButton,
      @NonNull ImageView illustrationImage, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout progressContainer, @NonNull TextView descriptionText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.restoreButton = restoreButton;
    this.illustrationImage = illustrationImage;
    this.contentLayout = contentLayout;
    this.progressContainer = progressContainer;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root stays detached and has no container layout params.
   */
  @NonNull
  public static FragmentDeleteTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; parent only supplies layout params. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_delete_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteTimerBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in ID name order, with btnNext first and titleTv2 last, and only the first
    // absent view in that order is reported.
    missingId: {
      id = R.id.btnNext;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btnRestore;
      Button restoreButton = ViewBindings.findChildViewById(rootView, id);
      if (restoreButton == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.titleTv2;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the tree's root is not a ConstraintLayout.
      return new FragmentDeleteTimerBinding((ConstraintLayout) rootView, nextButton, restoreButton,
          illustrationImage, contentLayout, progressContainer, descriptionText, titleText);
    }
    // id still holds the failed ID, for example R.id.linearLayout2, which getResourceName expands
    // to a full name ending in id/linearLayout2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
