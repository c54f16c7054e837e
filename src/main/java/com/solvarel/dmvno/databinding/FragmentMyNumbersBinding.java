/*
 * Gives typed access to the fragment_my_numbers layout under a ConstraintLayout root. It holds two
 * section titles, a request-for-access label, a progress overlay and three RecyclerViews: orders,
 * subaccount requests and subaccounts. inflate builds the tree and hands the root to bind. bind
 * checks seven ids one after another and throws naming the first that is absent. Only a fully
 * resolved holder is ever constructed, so every public field is a real view.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentMyNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView myNumbersTitleView;

  /**
   * Comes from orders_view; the list is only located, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final TextView requestForAccessView;

  /**
   * subaccountsRequestsList and subaccountsList are distinct lists with ids
   * subaccounts_requests_view and subaccounts_view, each found by its own search from the root.
   */
  @NonNull
  public final RecyclerView subaccountsRequestsList;

  @NonNull
  public final TextView subaccountsTitleView;

  @NonNull
  public final RecyclerView subaccountsList;

  private FragmentMyNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView myNumbersTitleView, @NonNull RecyclerView ordersList,
      @NonNull FrameLayout progressLayout, @NonNull TextView requestForAccessView,
      @NonNull RecyclerView subaccountsRequestsList, @NonNull TextView subaccountsTitleView,
      @NonNull RecyclerView subaccountsList) {
    this.rootView = rootView;
    this.myNumbersTitleView = myNumbersTitleView;
    this.ordersList = ordersList;
    this.progressLayout = progressLayout;
    this.requestForAccessView = requestForAccessView;
    this.subaccountsRequestsList = subaccountsRequestsList;
    this.subaccountsTitleView = subaccountsTitleView;
    this.subaccountsList = subaccountsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNumbersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Seven lookups run in this order, and each is a full search below the root. The first null
      // ends the block and no later id is checked.
      id = R.id.my_numbers_title;
      TextView myNumbersTitleView = ViewBindings.findChildViewById(rootView, id);
      if (myNumbersTitleView == null) {
        break missingId;
      }

      id = R.id.orders_view;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.request_for_access;
      // The generic lookup result is assigned to a TextView. If the layout put another view class
      // under request_for_access, this line throws ClassCastException rather than the missing-view
      // error.
      TextView requestForAccessView = ViewBindings.findChildViewById(rootView, id);
      if (requestForAccessView == null) {
        break missingId;
      }

      id = R.id.subaccounts_requests_view;
      RecyclerView subaccountsRequestsList = ViewBindings.findChildViewById(rootView, id);
      if (subaccountsRequestsList == null) {
        break missingId;
      }

      id = R.id.subaccounts_title;
      TextView subaccountsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subaccountsTitleView == null) {
        break missingId;
      }

      id = R.id.subaccounts_view;
      RecyclerView subaccountsList = ViewBindings.findChildViewById(rootView, id);
      if (subaccountsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMyNumbersBinding((ConstraintLayout) rootView, myNumbersTitleView,
          ordersList, progressLayout, requestForAccessView, subaccountsRequestsList,
          subaccountsTitleView, subaccountsList);
    }
    // For example, a missing subaccounts list gives a message ending in id/subaccounts_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMyNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; attachToParent true with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.fragment_my_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
