/*
 * Binds a detailing group header: inflate builds R.layout.item_detailing_header and bind finds a
 * nested RecyclerView for child entries and a header text. The RelativeLayout root is exposed as
 * container. Either missing view ends binding with an exception naming its id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailingHeaderBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RecyclerView childRecyclerView;

  public final TextView header;

  /**
   * Not a child view: bind sets it to the root, so it is the same object as rootView.
   */
  public final RelativeLayout container;

  private ItemDetailingHeaderBinding(RelativeLayout rootView,
      RecyclerView childRecyclerView, TextView header,
      RelativeLayout container) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.header = header;
    this.container = container;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemDetailingHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDetailingHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and added to parent below only when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_detailing_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailingHeaderBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The nested list is checked first, so it is the id reported when both it and header are
      // missing.
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // A cast of the root, with no lookup, so this step cannot report a missing id; a root of
      // another type fails here with ClassCastException.
      RelativeLayout container = (RelativeLayout) rootView;

      return new ItemDetailingHeaderBinding((RelativeLayout) rootView, childRecyclerView, header,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
