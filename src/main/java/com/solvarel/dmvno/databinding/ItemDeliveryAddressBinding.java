/*
 * Binds a delivery-address item: inflate builds R.layout.item_delivery_address and bind finds its
 * title and description texts, keeping them with the ConstraintLayout root. A missing text view
 * aborts binding with an exception naming its id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDeliveryAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ItemDeliveryAddressBinding(ConstraintLayout rootView,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDeliveryAddressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDeliveryAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is the layout root; adding it afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvDescription is checked before tvTitle, so with both absent the exception names
   * tvDescription.
   */
  public static ItemDeliveryAddressBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root comes after both lookups, so a root of another type surfaces as
      // ClassCastException rather than as a missing-id error.
      return new ItemDeliveryAddressBinding((ConstraintLayout) rootView, tvDescription, tvTitle);
    }
    // Only a break reaches this line, and each break leaves id set to the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
