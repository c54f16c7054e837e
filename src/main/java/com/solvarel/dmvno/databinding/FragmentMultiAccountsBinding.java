/*
 * Gives typed access to the multi-accounts screen layout under a ConstraintLayout root. It holds
 * an app bar with a toolbar and tabs, a name label, an update label, a progress overlay and a
 * ViewPager. inflate builds fragment_multi_accounts and hands the root to bind, which resolves
 * seven ids in order and throws on the first one that is missing. The holder keeps every view in a
 * final field, so later code reads them without further lookups and each field stays non-null for
 * the holder's whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solvarel.izi.R;

public final class FragmentMultiAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept alongside toolbar and tabLayout. Each of these is found by its own search from the root,
   * not by going through this layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView updateView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMultiAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout progressLayout,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView nameView,
      @NonNull TextView updateView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.progressLayout = progressLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.nameView = nameView;
    this.updateView = updateView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiAccountsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The id here is progress, while the field keeps the progressLayout name, so the two must
      // not be confused when editing the layout.
      id = R.id.progress;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Field names differ from the ids: tvName feeds nameView and update feeds updateView.
      id = R.id.tvName;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.update;
      TextView updateView = ViewBindings.findChildViewById(rootView, id);
      if (updateView == null) {
        break missingId;
      }

      // The ViewPager is looked up last, so its absence is reported only after the six earlier
      // views were all found.
      id = R.id.viewpager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of fragment_multi_accounts; any other root
      // class throws ClassCastException here.
      return new FragmentMultiAccountsBinding((ConstraintLayout) rootView, appBarLayout,
          progressLayout, tabLayout, toolbar, nameView, updateView, viewPager);
    }
    // Produces a readable package:type/entry name, for example ending in id/tabs, for the id that
    // stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMultiAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so attaching is decided only by the flag below. A true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_multi_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
