/*
 * Binds the fragment_access_to_others layout, whose root is a FrameLayout. Its required children
 * are a progress FrameLayout, two RecyclerViews for granted and requested accounts, a toolbar and
 * a request-access text view. The inflate overloads build the tree and hand it to bind. Bind
 * resolves each ID in order and either returns the populated binding or throws naming the first
 * missing ID. Every public field is therefore non-null for any instance.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccessToOthersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate child FrameLayout found by ID, distinct from the FrameLayout root held in rootView.
   */
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RecyclerView rvAccessGrantedAccounts;

  @NonNull
  public final RecyclerView rvAccessRequestedAccounts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRequestAccess;

  private FragmentAccessToOthersBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flProgress, @NonNull RecyclerView rvAccessGrantedAccounts,
      @NonNull RecyclerView rvAccessRequestedAccounts, @NonNull Toolbar toolbar,
      @NonNull TextView tvRequestAccess) {
    this.rootView = rootView;
    this.flProgress = flProgress;
    this.rvAccessGrantedAccounts = rvAccessGrantedAccounts;
    this.rvAccessRequestedAccounts = rvAccessRequestedAccounts;
    this.toolbar = toolbar;
    this.tvRequestAccess = tvRequestAccess;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessToOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessToOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root that bind expects; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_access_to_others, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessToOthersBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out to the throw while id still holds that view's ID; the two
    // RecyclerViews are checked granted-first, so if both are missing the granted one is reported.
    missingId: {
      id = R.id.flProgress;
      FrameLayout flProgress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.rvAccessGrantedAccounts;
      RecyclerView rvAccessGrantedAccounts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAccessGrantedAccounts == null) {
        break missingId;
      }

      id = R.id.rvAccessRequestedAccounts;
      RecyclerView rvAccessRequestedAccounts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAccessRequestedAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRequestAccess;
      TextView tvRequestAccess = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRequestAccess == null) {
        break missingId;
      }

      // The FrameLayout cast on the root is unchecked and throws ClassCastException if the layout
      // root is another type.
      return new FragmentAccessToOthersBinding((FrameLayout) rootView, flProgress,
          rvAccessGrantedAccounts, rvAccessRequestedAccounts, toolbar, tvRequestAccess);
    }
    // Converts the failing ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
