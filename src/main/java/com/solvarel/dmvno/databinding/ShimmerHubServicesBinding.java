/*
 * Binds the shimmer_hub_services layout, whose root is a ShimmerFrameLayout from the Facebook
 * Shimmer library. There are no child views to resolve, so bind only rejects null and casts the
 * root.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;

public final class ShimmerHubServicesBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  /**
   * The same object as rootView, exposed under a public name.
   */
  public final ShimmerFrameLayout shimmerLayout;

  private ShimmerHubServicesBinding(ShimmerFrameLayout rootView,
      ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  public static ShimmerHubServicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ShimmerHubServicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_hub_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ShimmerHubServicesBinding bind(View rootView) {
    // Checked explicitly because casting null succeeds in Java and would otherwise yield a binding
    // of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    return new ShimmerHubServicesBinding((ShimmerFrameLayout) rootView, shimmerLayout);
  }
}
