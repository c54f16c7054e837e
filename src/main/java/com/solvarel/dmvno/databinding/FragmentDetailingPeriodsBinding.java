/*
 * Binds the fragment_detailing_periods layout, whose LinearLayout root holds an arrow image, a
 * custom-date RelativeLayout, a date TextView and a RecyclerView. inflate forwards the inflated
 * root to bind. bind looks up the four children by their snake-case ids and builds the instance
 * only if all of them exist. Otherwise it throws a NullPointerException that names the first
 * absent id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetailingPeriodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final RelativeLayout customDateLayout;

  /**
   * Bound from R.id.date, not from an id named after the field.
   */
  @NonNull
  public final TextView dateTextView;

  /**
   * Bound from R.id.recycler_view, an underscore id distinct from the R.id.recyclerView used by
   * the other detailing bindings.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private FragmentDetailingPeriodsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull RelativeLayout customDateLayout,
      @NonNull TextView dateTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.customDateLayout = customDateLayout;
    this.dateTextView = dateTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailingPeriodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailingPeriodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root, which bind requires; a requested
    // attach is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detailing_periods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailingPeriodsBinding bind(@NonNull View rootView) {
    // Finds each required child view in turn; the first missing one leaves the block with its id.
    int id;
    // Lookup order is arrow, custom_date_layout, date, recycler_view; for a layout missing both
    // date and recycler_view, the message names date.
    missingId: {
      id = R.id.arrow;
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.custom_date_layout;
      RelativeLayout customDateLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (customDateLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // children were found.
      return new FragmentDetailingPeriodsBinding((LinearLayout) rootView, arrowImageView,
          customDateLayout, dateTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
