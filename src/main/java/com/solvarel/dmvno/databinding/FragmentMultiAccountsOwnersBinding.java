/*
 * Gives typed access to the owners screen layout under a ConstraintLayout root. It holds an
 * empty-state label, a next button, a title, two RecyclerViews for owners and requests, and a
 * progress overlay. inflate builds fragment_multi_accounts_owners and passes its root to bind.
 * bind looks up six ids in a fixed order and throws naming the first missing one. The fields are
 * final and set once, so a holder always points at the same views for as long as it lives.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentMultiAccountsOwnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final TextView ownersTitleView;

  /**
   * Two separate RecyclerViews, ownersList and requestsList, are bound. bind only locates them and
   * sets nothing on them, so adapters and layout managers come from the caller.
   */
  @NonNull
  public final RecyclerView ownersList;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView requestsList;

  private FragmentMultiAccountsOwnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyView, @NonNull Button nextButton, @NonNull TextView ownersTitleView,
      @NonNull RecyclerView ownersList, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView requestsList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.nextButton = nextButton;
    this.ownersTitleView = ownersTitleView;
    this.ownersList = ownersList;
    this.progressLayout = progressLayout;
    this.requestsList = requestsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiAccountsOwnersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids and fields differ in name: empty feeds emptyView, owners_view feeds ownersList and
      // requests_view feeds requestsList. The order of these checks fixes which id is reported
      // first.
      id = R.id.empty;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.owners_title;
      TextView ownersTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ownersTitleView == null) {
        break missingId;
      }

      id = R.id.owners_view;
      RecyclerView ownersList = ViewBindings.findChildViewById(rootView, id);
      if (ownersList == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.requests_view;
      RecyclerView requestsList = ViewBindings.findChildViewById(rootView, id);
      if (requestsList == null) {
        break missingId;
      }

      // Casting the root means fragment_multi_accounts_owners must have a ConstraintLayout at the
      // top, or this throws ClassCastException.
      return new FragmentMultiAccountsOwnersBinding((ConstraintLayout) rootView, emptyView,
          nextButton, ownersTitleView, ownersList, progressLayout, requestsList);
    }
    // A missing requests list, for example, yields a message ending in id/requests_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMultiAccountsOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiAccountsOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the flag below alone decides it. A true flag needs a non-null
    // parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_multi_accounts_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
