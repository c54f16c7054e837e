/*
 * Binds the fragment_detailing_custom_period layout. inflate builds the tree and passes its root
 * to bind. bind requires a CalendarPickerView, a progress FrameLayout and a show Button under the
 * ids calendar_view, progress and show, and only then constructs the instance. The root must be a
 * RelativeLayout, and any absent id ends in a NullPointerException naming it.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentDetailingCustomPeriodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CalendarPickerView calendarView;

  @NonNull
  public final FrameLayout progressFrameLayout;

  @NonNull
  public final Button showButton;

  private FragmentDetailingCustomPeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarPickerView calendarView, @NonNull FrameLayout progressFrameLayout,
      @NonNull Button showButton) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.progressFrameLayout = progressFrameLayout;
    this.showButton = showButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailingCustomPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailingCustomPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; the root is added below
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_detailing_custom_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailingCustomPeriodBinding bind(@NonNull View rootView) {
    // Finds each required child view in turn; the first missing one leaves the block with its id.
    int id;
    // Lookups run in the order calendar_view, progress, show; the first null stops the rest, so a
    // layout missing both progress and show reports only progress.
    missingId: {
      id = R.id.calendar_view;
      CalendarPickerView calendarView = (CalendarPickerView) ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressFrameLayout == null) {
        break missingId;
      }

      id = R.id.show;
      Button showButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if bind is given a tree with
      // another root type, even after all three children were found.
      return new FragmentDetailingCustomPeriodBinding((RelativeLayout) rootView, calendarView,
          progressFrameLayout, showButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
