/*
 * Binds the fragment_detailing layout's views to typed final fields so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up twelve child views by id and calls the private constructor only when all of them are
 * present. The first absent id ends the lookup with a NullPointerException naming that id. The
 * instance keeps the root ConstraintLayout privately and exposes each child as a public field that
 * never changes after construction.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetailingBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the view it receives to ConstraintLayout, so this is
   * always that same view and never another layout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button changePeriodButton;

  @NonNull
  public final ImageView dateImageView;

  @NonNull
  public final RelativeLayout dateLinearLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final LinearLayout detailingLinearLayout;

  @NonNull
  public final TextView dischargeTextView;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final LinearLayout downloadLinearLayout;

  @NonNull
  public final LinearLayout notFoundLinearLayout;

  @NonNull
  public final FrameLayout progressFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bound from R.id.view3 rather than an id matching its name, so renaming that id in the layout
   * must be mirrored in bind.
   */
  @NonNull
  public final View separatorView;

  /**
   * Private, so bind is the only way to get an instance, and every field is known to be non-null
   * because each came from a successful lookup.
   */
  private FragmentDetailingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button changePeriodButton, @NonNull ImageView dateImageView,
      @NonNull RelativeLayout dateLinearLayout, @NonNull TextView dateTextView,
      @NonNull LinearLayout detailingLinearLayout, @NonNull TextView dischargeTextView,
      @NonNull ImageView downloadImageView, @NonNull LinearLayout downloadLinearLayout,
      @NonNull LinearLayout notFoundLinearLayout, @NonNull FrameLayout progressFrameLayout,
      @NonNull RecyclerView recyclerView, @NonNull View separatorView) {
    this.rootView = rootView;
    this.changePeriodButton = changePeriodButton;
    this.dateImageView = dateImageView;
    this.dateLinearLayout = dateLinearLayout;
    this.dateTextView = dateTextView;
    this.detailingLinearLayout = detailingLinearLayout;
    this.dischargeTextView = dischargeTextView;
    this.downloadImageView = downloadImageView;
    this.downloadLinearLayout = downloadLinearLayout;
    this.notFoundLinearLayout = notFoundLinearLayout;
    this.progressFrameLayout = progressFrameLayout;
    this.recyclerView = recyclerView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attach, so the root gets no layout params
   * generated from a parent.
   */
  @NonNull
  public static FragmentDetailingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params and the
    // returned view stays the layout's own root, which bind needs; the add happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_detailing, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, otherwise this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, but rootView must itself be a
   * ConstraintLayout or the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static FragmentDetailingBinding bind(@NonNull View rootView) {
    // Finds each required child view in turn; the first missing one leaves the block with its id.
    int id;
    // break jumps past the return to the throw after this block, with id still holding the id that
    // failed; for example, if both changePeriodButton and view3 are absent, only
    // changePeriodButton is reported because the later lookups never run.
    missingId: {
      id = R.id.changePeriodButton;
      // The cast throws ClassCastException, not the missing-view error, if the layout has a view
      // of a different type under this id.
      Button changePeriodButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (changePeriodButton == null) {
        break missingId;
      }

      id = R.id.dateImageView;
      ImageView dateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dateImageView == null) {
        break missingId;
      }

      id = R.id.dateLinearLayout;
      RelativeLayout dateLinearLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (dateLinearLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.detailingLinearLayout;
      LinearLayout detailingLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (detailingLinearLayout == null) {
        break missingId;
      }

      id = R.id.dischargeTextView;
      TextView dischargeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dischargeTextView == null) {
        break missingId;
      }

      id = R.id.downloadImageView;
      ImageView downloadImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (downloadImageView == null) {
        break missingId;
      }

      id = R.id.downloadLinearLayout;
      LinearLayout downloadLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (downloadLinearLayout == null) {
        break missingId;
      }

      id = R.id.notFoundLinearLayout;
      LinearLayout notFoundLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notFoundLinearLayout == null) {
        break missingId;
      }

      id = R.id.progressFrameLayout;
      FrameLayout progressFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view3;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new FragmentDetailingBinding((ConstraintLayout) rootView, changePeriodButton,
          dateImageView, dateLinearLayout, dateTextView, detailingLinearLayout, dischargeTextView,
          downloadImageView, downloadLinearLayout, notFoundLinearLayout, progressFrameLayout,
          recyclerView, separatorView);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a bad layout is caught at bind time, and no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
