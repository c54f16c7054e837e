/*
 * Wraps the inflated services store layout, holding references to its app bar, toolbar, a tab
 * layout with two tab items, two recycler lists with one placeholder text each, a swipe-to-refresh
 * container and a progress frame. inflate builds the tree from the layout resource and passes it
 * to bind. bind looks up each child once, in a fixed order, and either returns a fully populated
 * instance or throws naming the first id it could not find. Fields are final and set only in the
 * private constructor, so the set of views never changes after binding.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.solvarel.izi.R;

/**
 * Exposes a private constructor, static bind and inflate, and getRoot returning the
 * ConstraintLayout at the top of the tree.
 */
public final class FragmentServicesStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id app_bar_layout. The field name differs from the resource name, so
   * searching the layout for appBarLayout will not find it.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView rvAvailableServices;

  @NonNull
  public final RecyclerView rvConnectedServices;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TabItem tiAvailable;

  @NonNull
  public final TabItem tiConnected;

  @NonNull
  public final TabLayout tlServicesTypes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAvailableServicesPlaceholder;

  @NonNull
  public final TextView tvConnectedServicesPlaceholder;

  private FragmentServicesStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout flProgress,
      @NonNull RecyclerView rvAvailableServices, @NonNull RecyclerView rvConnectedServices,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull TabItem tiAvailable,
      @NonNull TabItem tiConnected, @NonNull TabLayout tlServicesTypes, @NonNull Toolbar toolbar,
      @NonNull TextView tvAvailableServicesPlaceholder,
      @NonNull TextView tvConnectedServicesPlaceholder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flProgress = flProgress;
    this.rvAvailableServices = rvAvailableServices;
    this.rvConnectedServices = rvConnectedServices;
    this.srlRefresh = srlRefresh;
    this.tiAvailable = tiAvailable;
    this.tiConnected = tiConnected;
    this.tlServicesTypes = tlServicesTypes;
    this.toolbar = toolbar;
    this.tvAvailableServicesPlaceholder = tvAvailableServicesPlaceholder;
    this.tvConnectedServicesPlaceholder = tvConnectedServicesPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesStoreBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and lands on the exception. id then holds whichever
    // of the eleven ids was first missing, checked in the order written.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.rvAvailableServices;
      RecyclerView rvAvailableServices = ViewBindings.findChildViewById(rootView, id);
      if (rvAvailableServices == null) {
        break missingId;
      }

      id = R.id.rvConnectedServices;
      RecyclerView rvConnectedServices = ViewBindings.findChildViewById(rootView, id);
      if (rvConnectedServices == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.tiAvailable;
      // TabLayout drops its TabItem children while inflating, so a TabItem lookup may find nothing;
      // a detached TabItem stands in for it then.
      TabItem tiAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tiAvailable == null) {
        tiAvailable = new TabItem(rootView.getContext());
      }

      id = R.id.tiConnected;
      TabItem tiConnected = ViewBindings.findChildViewById(rootView, id);
      if (tiConnected == null) {
        tiConnected = new TabItem(rootView.getContext());
      }

      id = R.id.tlServicesTypes;
      TabLayout tlServicesTypes = ViewBindings.findChildViewById(rootView, id);
      if (tlServicesTypes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAvailableServicesPlaceholder;
      TextView tvAvailableServicesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableServicesPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvConnectedServicesPlaceholder;
      TextView tvConnectedServicesPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedServicesPlaceholder == null) {
        break missingId;
      }

      // Casts the root without checking. A layout whose top element is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-id exception.
      return new FragmentServicesStoreBinding((ConstraintLayout) rootView, appBarLayout, flProgress,
          rvAvailableServices, rvConnectedServices, srlRefresh, tiAvailable, tiConnected,
          tlServicesTypes, toolbar, tvAvailableServicesPlaceholder, tvConnectedServicesPlaceholder);
    }
    // Resolves the failing id to its resource name for the message; for example, the entry name
    // flProgress if the progress frame were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentServicesStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attach is forced false here and handled by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_services_store, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }
}
