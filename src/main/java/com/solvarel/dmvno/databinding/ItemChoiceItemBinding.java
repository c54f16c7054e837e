/*
 * Binds a choice-list item: inflate builds R.layout.item_choice_item and bind finds the arrow
 * image and the header and description texts, storing them in final fields. Binding is
 * all-or-nothing: a missing view throws an exception that names its id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChoiceItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView arrow;

  public final TextView description;

  public final TextView header;

  private ItemChoiceItemBinding(RelativeLayout rootView, ImageView arrow,
      TextView description, TextView header) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.header = header;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemChoiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChoiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root; the later addView call needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run arrow, description, header; the first null one decides which id the exception
   * names.
   */
  public static ItemChoiceItemBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a RelativeLayout, even though all
      // three children were found.
      return new ItemChoiceItemBinding((RelativeLayout) rootView, arrow, description, header);
    }
    // Converts the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
