/*
 * Binds a dashboard item: inflate builds R.layout.item_dashboard and bind finds the header and
 * description texts, a progress bar, and a warning text with its surrounding layout. The root
 * LinearLayout itself is exposed as container. Binding stops at the first missing view and throws
 * an exception naming its id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDashboardBinding implements ViewBinding {
  /**
   * Must be a LinearLayout, since bind casts the given view to that type twice.
   */
  private final LinearLayout rootView;

  public final TextView description;

  public final TextView header;

  /**
   * Not a child view: bind sets it to the root, so container and rootView are the same object.
   */
  public final LinearLayout container;

  public final ProgressBar progress;

  public final TextView warning;

  public final RelativeLayout warningLayout;

  private ItemDashboardBinding(LinearLayout rootView, TextView description,
      TextView header, LinearLayout container, ProgressBar progress,
      TextView warning, RelativeLayout warningLayout) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.container = container;
    this.progress = progress;
    this.warning = warning;
    this.warningLayout = warningLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root, not the parent, is returned; with attachToParent true the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashboardBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Taken from the root with no lookup, between the header and progress checks. A root that is
      // not a LinearLayout throws ClassCastException here, before progress or the warning views
      // are checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      // The warningLayout field is looked up under the id warning_layout, so that is the name a
      // failure reports.
      id = R.id.warning_layout;
      RelativeLayout warningLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // Seven references are passed, but only five were looked up; container repeats the root.
      return new ItemDashboardBinding((LinearLayout) rootView, description, header, container,
          progress, warning, warningLayout);
    }
    // id names the first missing view in lookup order, e.g. R.id.warning when both warning views
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
