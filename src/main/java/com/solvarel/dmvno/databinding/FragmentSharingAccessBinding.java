/*
 * Binds the views of the fragment_sharing_access layout into one object of typed, final
 * references, so callers reach them without repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up seven children by id in a fixed order and
 * builds the object only when all of them are present. A missing child stops bind with a
 * NullPointerException naming that id, and the root must be a FrameLayout because bind casts it.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSharingAccessBinding implements ViewBinding {
  /**
   * Root of the layout, taken from the View handed to bind; the instance holds it together with
   * the children found under it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set only by the private constructor, which bind calls after
   * all seven lookups returned non-null views.
   */
  @NonNull
  public final Button btnNext;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView rvAccounts;

  @NonNull
  public final RecyclerView rvRequestedAccounts;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlaceholder;

  @NonNull
  public final TextView tvRequestedTitle;

  private FragmentSharingAccessBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull FrameLayout progress, @NonNull RecyclerView rvAccounts,
      @NonNull RecyclerView rvRequestedAccounts, @NonNull Toolbar toolbar,
      @NonNull TextView tvPlaceholder, @NonNull TextView tvRequestedTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.progress = progress;
    this.rvAccounts = rvAccounts;
    this.rvRequestedAccounts = rvRequestedAccounts;
    this.toolbar = toolbar;
    this.tvPlaceholder = tvPlaceholder;
    this.tvRequestedTitle = tvRequestedTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; callers attach it themselves.
   */
  @NonNull
  public static FragmentSharingAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSharingAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent, which is the tree bind must search; parent only supplies layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_sharing_access, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSharingAccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if btnNext and progress are found but rvAccounts is not, id still holds
    // R.id.rvAccounts at the break, so the error names rvAccounts and the four later lookups
    // never run.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvAccounts;
      RecyclerView rvAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvAccounts == null) {
        break missingId;
      }

      id = R.id.rvRequestedAccounts;
      RecyclerView rvRequestedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvRequestedAccounts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPlaceholder;
      TextView tvPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholder == null) {
        break missingId;
      }

      id = R.id.tvRequestedTitle;
      TextView tvRequestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTitle == null) {
        break missingId;
      }

      return new FragmentSharingAccessBinding((FrameLayout) rootView, btnNext, progress, rvAccounts,
          rvRequestedAccounts, toolbar, tvPlaceholder, tvRequestedTitle);
    }
    // getResourceName turns the numeric id into its resource name for a readable message; only the
    // first missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
