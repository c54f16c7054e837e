/*
 * Gives typed access to the views of the fragment_more_services layout: a progress overlay, an
 * included profile header and the services RecyclerView, all under a ConstraintLayout root.
 * Callers normally use inflate, which builds the view tree and passes its root to bind. bind looks
 * up each child id under that root in a fixed order. It either returns a holder whose final fields
 * are set once, or throws naming the first id it could not find. getRoot hands back the same root
 * that bind received.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentMoreServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progressLayout;

  /**
   * Holds a nested binding rather than a raw view, so the header's children are read through that
   * object's fields instead of being looked up again here.
   */
  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final RecyclerView servicesList;

  private FragmentMoreServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progressLayout, @NonNull ProfileHeaderBinding header,
      @NonNull RecyclerView servicesList) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
    this.header = header;
    this.servicesList = servicesList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.flProgress;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind is never handed a missing view.
      // The header is bound before the services list is even looked up.
      ProfileHeaderBinding bindingHeader = ProfileHeaderBinding.bind(header);

      id = R.id.rvMoreServices;
      RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException instead of the missing-view error.
      return new FragmentMoreServicesBinding((ConstraintLayout) rootView, progressLayout,
          bindingHeader, servicesList);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing list gives a
    // message ending in id/rvMoreServices rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_more_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
