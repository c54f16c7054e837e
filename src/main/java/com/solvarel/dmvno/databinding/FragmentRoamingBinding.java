/*
 * Binds the thirteen required children of the fragment_roaming layout, plus its root, to final
 * fields. inflate builds the layout and passes its root to bind. bind checks each id in a fixed
 * order and either constructs the binding or throws, naming the first missing view. The root is
 * held twice, privately as rootView and publicly as rootLayout, both being the same
 * ConstraintLayout.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoamingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final RecyclerView connectedServicesView;

  @NonNull
  public final TextView countryDesc;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView number;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView refill;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView roamingBundlesView;

  @NonNull
  public final ImageView roamingImage;

  @NonNull
  public final RecyclerView roamingView;

  /**
   * Not a looked-up child: bind sets it to the root view itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView status;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Only bind calls this constructor, and it passes the same object for rootView and rootLayout.
   */
  private FragmentRoamingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balance,
      @NonNull RecyclerView connectedServicesView, @NonNull TextView countryDesc,
      @NonNull TextView countryName, @NonNull TextView number, @NonNull RecyclerView recyclerView,
      @NonNull TextView refill, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView roamingBundlesView, @NonNull ImageView roamingImage,
      @NonNull RecyclerView roamingView, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView status, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.balance = balance;
    this.connectedServicesView = connectedServicesView;
    this.countryDesc = countryDesc;
    this.countryName = countryName;
    this.number = number;
    this.recyclerView = recyclerView;
    this.refill = refill;
    this.refresh = refresh;
    this.roamingBundlesView = roamingBundlesView;
    this.roamingImage = roamingImage;
    this.roamingView = roamingView;
    this.rootLayout = rootLayout;
    this.status = status;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoamingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is used to add
   * the root directly.
   */
  @NonNull
  public static FragmentRoamingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind then casts to
    // ConstraintLayout; the parent, if given, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_roaming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if connected_services_view is absent, balance is found, id is then set to
   * R.id.connected_services_view, that lookup returns null, and the exception message carries that
   * resource's name.
   */
  @NonNull
  public static FragmentRoamingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.balance;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      // Resource ids here are snake_case while fields are camelCase, so an error message names the
      // id as written in the layout, such as connected_services_view, not the field.
      id = R.id.connected_services_view;
      RecyclerView connectedServicesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (connectedServicesView == null) {
        break missingId;
      }

      id = R.id.country_desc;
      TextView countryDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryDesc == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refill;
      TextView refill = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (refill == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.roaming_bundles_view;
      RecyclerView roamingBundlesView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roamingBundlesView == null) {
        break missingId;
      }

      id = R.id.roaming_image;
      ImageView roamingImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (roamingImage == null) {
        break missingId;
      }

      id = R.id.roaming_view;
      RecyclerView roamingView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (roamingView == null) {
        break missingId;
      }

      // The root is cast here, between the roaming_view and status lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only after the first eleven
      // children were found, and a missing earlier child is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The already-cast rootLayout and this fresh cast of rootView are the same object, so both
      // root fields alias one view.
      return new FragmentRoamingBinding((ConstraintLayout) rootView, balance,
          connectedServicesView, countryDesc, countryName, number, recyclerView, refill, refresh,
          roamingBundlesView, roamingImage, roamingView, rootLayout, status, toolbar);
    }
    // id still holds the id whose lookup failed; it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
