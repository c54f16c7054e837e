/*
 * Binds the coverage_map_iq layout, rooted in a LinearLayout, to its list and toolbar. bind
 * fetches the list first and then the toolbar, building the object only when both exist and
 * otherwise throwing with the missing ID's name.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCoverageMapIqBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind, so another root type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final RecyclerView mapAndInternetList;

  public final Toolbar toolbar;

  private FragmentCoverageMapIqBinding(LinearLayout rootView,
      RecyclerView mapAndInternetList, Toolbar toolbar) {
    this.rootView = rootView;
    this.mapAndInternetList = mapAndInternetList;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCoverageMapIqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentCoverageMapIqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coverage_map_iq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentCoverageMapIqBinding bind(View rootView) {
    int id;
    missingId: {
      // rvMapAndInternet fills mapAndInternetList and is checked before toolbar: if both are
      // absent the message names rvMapAndInternet, and a layout lacking only the toolbar reports
      // toolbar.
      id = R.id.rvMapAndInternet;
      RecyclerView mapAndInternetList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mapAndInternetList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentCoverageMapIqBinding((LinearLayout) rootView, mapAndInternetList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
