/*
 * Gives typed access to the fragment_my_numbers_new layout, which has a FrameLayout root holding a
 * toolbar, an accounts RecyclerView, an add-account label and a progress overlay. inflate builds
 * the tree and delegates to bind. bind finds four ids under the root in order and either returns
 * the immutable holder or throws naming the first missing one. getRoot returns the FrameLayout
 * that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentMyNumbersNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Both the root and this overlay are FrameLayouts. The lookup searches below the root, so
   * flProgress must be a child element, not the root itself.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView addAccountView;

  private FragmentMyNumbersNewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout progressLayout, @NonNull RecyclerView accountsList,
      @NonNull Toolbar toolbar, @NonNull TextView addAccountView) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.accountsList = accountsList;
    this.toolbar = toolbar;
    this.addAccountView = addAccountView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyNumbersNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order flProgress, rvAccounts, toolbar, tvAddAccount decides which id is named when
      // several are missing.
      id = R.id.flProgress;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView accountsList = ViewBindings.findChildViewById(rootView, id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up last, so its absence is reported only once the other three views were found.
      id = R.id.tvAddAccount;
      TextView addAccountView = ViewBindings.findChildViewById(rootView, id);
      if (addAccountView == null) {
        break missingId;
      }

      // Here the root is cast to FrameLayout, unlike the ConstraintLayout roots elsewhere, so the
      // layout's top element must be a FrameLayout.
      return new FragmentMyNumbersNewBinding((FrameLayout) rootView, progressLayout, accountsList,
          toolbar, addAccountView);
    }
    // A missing add-account label, for example, gives a message ending in id/tvAddAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMyNumbersNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyNumbersNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true flag with a null parent fails at addView, since the inflater itself never attaches.
    View root = inflater.inflate(R.layout.fragment_my_numbers_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
