/*
 * Wraps the inflated dashboard container layout, giving typed access to its pager, slider dots,
 * scroll container and store section. inflate builds the tree from
 * R.layout.fragment_dashboard_container and passes it to bind. bind checks eight child IDs in
 * order and either returns a complete binding through the private constructor or throws an
 * exception naming the first ID it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solvarel.izi.R;

/**
 * Instances come only from bind, so every field is non-null and points into the tree returned by
 * getRoot.
 */
public final class FragmentDashboardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to R.id.clDashboards. The other fields also drop their ID prefixes: storeRefreshLayout
   * is R.id.slRefresh, storeRecyclerView is R.id.rvStore, and dashboardsPager is
   * R.id.vpDashboards.
   */
  @NonNull
  public final ConstraintLayout dashboardsLayout;

  @NonNull
  public final NestedScrollView containerScroll;

  @NonNull
  public final LinearLayout sliderDotsLayout;

  @NonNull
  public final RecyclerView storeRecyclerView;

  @NonNull
  public final SwipeRefreshLayout storeRefreshLayout;

  @NonNull
  public final ConstraintLayout storeContainer;

  @NonNull
  public final TextView storeTitle;

  @NonNull
  public final ViewPager2 dashboardsPager;

  /**
   * Parameters are positional and several share a type (three ConstraintLayouts counting the
   * root), so the call in bind must list them in exactly this order.
   */
  private FragmentDashboardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dashboardsLayout, @NonNull NestedScrollView containerScroll,
      @NonNull LinearLayout sliderDotsLayout, @NonNull RecyclerView storeRecyclerView,
      @NonNull SwipeRefreshLayout storeRefreshLayout, @NonNull ConstraintLayout storeContainer,
      @NonNull TextView storeTitle, @NonNull ViewPager2 dashboardsPager) {
    this.rootView = rootView;
    this.dashboardsLayout = dashboardsLayout;
    this.containerScroll = containerScroll;
    this.sliderDotsLayout = sliderDotsLayout;
    this.storeRecyclerView = storeRecyclerView;
    this.storeRefreshLayout = storeRefreshLayout;
    this.storeContainer = storeContainer;
    this.storeTitle = storeTitle;
    this.dashboardsPager = dashboardsPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater itself never attaches; the root is
   * added to parent before bind checks its children, so it stays attached even if bind throws.
   */
  @NonNull
  public static FragmentDashboardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leads to the error below.
    int id;
    // Only the return inside this block leaves the method normally; a break lands on the error
    // path with id set to the failed lookup.
    missingId: {
      id = R.id.clDashboards;
      ConstraintLayout dashboardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dashboardsLayout == null) {
        break missingId;
      }

      id = R.id.containerScroll;
      NestedScrollView containerScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerScroll == null) {
        break missingId;
      }

      id = R.id.llSliderDots;
      LinearLayout sliderDotsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sliderDotsLayout == null) {
        break missingId;
      }

      id = R.id.rvStore;
      RecyclerView storeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (storeRecyclerView == null) {
        break missingId;
      }

      id = R.id.slRefresh;
      SwipeRefreshLayout storeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (storeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.storeContainer;
      ConstraintLayout storeContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeContainer == null) {
        break missingId;
      }

      id = R.id.tvStoreTitle;
      TextView storeTitle = ViewBindings.findChildViewById(rootView, id);
      if (storeTitle == null) {
        break missingId;
      }

      id = R.id.vpDashboards;
      // findChildViewById infers ViewPager2 from this assignment, so a view with this ID of
      // another class throws ClassCastException here instead of the missing-view error.
      ViewPager2 dashboardsPager = ViewBindings.findChildViewById(rootView, id);
      if (dashboardsPager == null) {
        break missingId;
      }

      // The root view is cast, not looked up, so a root that is not a ConstraintLayout fails here,
      // and only after all eight lookups have succeeded.
      return new FragmentDashboardContainerBinding((ConstraintLayout) rootView, dashboardsLayout,
          containerScroll, sliderDotsLayout, storeRecyclerView, storeRefreshLayout, storeContainer,
          storeTitle, dashboardsPager);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
