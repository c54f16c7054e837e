/*
 * Binds a dashboard layout whose root is a single ImageView: inflate builds
 * R.layout.item_dashboard_unlimits and bind exposes that root both as image and through getRoot.
 * There are no child lookups, so the only failures are a null or wrongly typed root.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;

public final class ItemDashboardUnlimitsBinding implements ViewBinding {
  private final ImageView rootView;

  /**
   * The root view itself, the same object returned by getRoot.
   */
  public final ImageView image;

  private ItemDashboardUnlimitsBinding(ImageView rootView, ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  public ImageView getRoot() {
    return rootView;
  }

  public static ItemDashboardUnlimitsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDashboardUnlimitsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_unlimits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDashboardUnlimitsBinding bind(View rootView) {
    // The explicit check is needed because casting null would succeed and yield a holder whose
    // fields are all null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView image = (ImageView) rootView;

    return new ItemDashboardUnlimitsBinding((ImageView) rootView, image);
  }
}
