/*
 * Binds a description row: inflate builds R.layout.item_description and bind exposes the
 * ConstraintLayout root as layout, together with a dot image and a name text found by id. A
 * missing child throws an exception naming its id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDescriptionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Not a child view: bind sets it to the root, so it is the same object as rootView.
   */
  public final ConstraintLayout layout;

  public final ImageView ivDot;

  public final TextView tvName;

  private ItemDescriptionBinding(ConstraintLayout rootView,
      ConstraintLayout layout, ImageView ivDot, TextView tvName) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivDot = ivDot;
    this.tvName = tvName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemDescriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDescriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent after inflating, so parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDescriptionBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type throws ClassCastException before
      // either child is checked; this step never sets id.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivDot;
      ImageView ivDot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemDescriptionBinding((ConstraintLayout) rootView, layout, ivDot, tvName);
    }
    // id is always set here, because every break follows an assignment to ivDot or tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
