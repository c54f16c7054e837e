/*
 * Binds the item_address layout, whose LinearLayout root holds four TextViews and one ImageView
 * found by id. inflate creates the tree, adds it to a parent if asked, and passes the root to
 * bind. bind collects each child in a fixed order, stops at the first lookup that returns null,
 * and throws with that id's resource name; if nothing is missing it builds the binding. The root
 * is stored twice, as rootView and as the public layout field, and both refer to the same object.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddressBinding implements ViewBinding {
  /**
   * This is the same object as layout, since both come from casting the view passed to bind to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView availability;

  /**
   * This view is not found by id: bind casts the root itself, so it can never be the missing view,
   * and a root that is not a LinearLayout throws ClassCastException.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView fieldName;

  /**
   * This is the only non-text child. Its lookup is cast to ImageView, so a view of another class
   * under R.id.status throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ImageView status;

  private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView availability, @NonNull LinearLayout layout, @NonNull TextView distance,
      @NonNull TextView fieldName, @NonNull ImageView status) {
    this.rootView = rootView;
    this.address = address;
    this.availability = availability;
    this.layout = layout;
    this.distance = distance;
    this.fieldName = fieldName;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument inflate with no parent, so the returned root
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build matching layout params. The view is added to
    // parent only below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The order is address, availability, distance, fieldName, status. If distance and status are
    // both absent, the break on distance leaves id equal to R.id.distance, and that name is
    // reported.
    missingId: {
      id = R.id.address;
      TextView address = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.availability;
      TextView availability = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (availability == null) {
        break missingId;
      }

      // No lookup and no id update happen here. id still holds R.id.availability, which does no
      // harm because the next break comes only after id is set to R.id.distance.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.distance;
      TextView distance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.fieldName;
      TextView fieldName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fieldName == null) {
        break missingId;
      }

      id = R.id.status;
      ImageView status = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ItemAddressBinding((LinearLayout) rootView, address, availability, layout,
          distance, fieldName, status);
    }
    // This is reached only through a break, with id set to the child that was not found;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
