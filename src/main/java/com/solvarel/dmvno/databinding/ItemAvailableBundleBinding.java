/*
 * Binds the item_available_bundle layout, whose CardView root holds four TextViews and two
 * FrameLayouts. inflate produces the view tree, adds it to a parent if asked, and passes the root
 * to bind. bind finds six children by id in a fixed order. The first absent child ends the
 * labelled block and bind throws an exception naming it. Only when all six are found is the root
 * cast to CardView and the binding built, with every field final.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAvailableBundleBinding implements ViewBinding {
  /**
   * The root is cast to CardView only when bind returns, after every child has been found.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each child field is non-null once built, because bind throws before construction if its lookup
   * returns null.
   */
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  /**
   * This field is found under R.id.item_layout, so the id is snake_case while the field name is
   * camelCase; a search for either spelling finds only one of them.
   */
  @NonNull
  public final FrameLayout itemLayout;

  /**
   * This is the second FrameLayout. A view of another class under R.id.rlConnect makes the cast
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final FrameLayout rlConnect;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvConnectedStatus;

  private ItemAvailableBundleBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView header, @NonNull FrameLayout itemLayout, @NonNull FrameLayout rlConnect,
      @NonNull TextView tvConnect, @NonNull TextView tvConnectedStatus) {
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.itemLayout = itemLayout;
    this.rlConnect = rlConnect;
    this.tvConnect = tvConnect;
    this.tvConnectedStatus = tvConnectedStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvailableBundleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root that it must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvailableBundleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is always passed here, the inflater never attaches the view. The addView below
    // does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_available_bundle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvailableBundleBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // Each step sets id before its lookup. For example, with description present and header
    // absent, the block ends at the second step with id equal to R.id.header, and the last four
    // lookups never run.
    missingId: {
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

      id = R.id.item_layout;
      FrameLayout itemLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.rlConnect;
      FrameLayout rlConnect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlConnect == null) {
        break missingId;
      }

      id = R.id.tvConnect;
      TextView tvConnect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tvConnectedStatus;
      TextView tvConnectedStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvConnectedStatus == null) {
        break missingId;
      }

      // The CardView cast comes after all the lookups, so a root of the wrong class is reported
      // only after every child has been found.
      return new ItemAvailableBundleBinding((CardView) rootView, description, header, itemLayout,
          rlConnect, tvConnect, tvConnectedStatus);
    }
    // getResourceName gives the package:type/entry name for the id left by the break, so the
    // exception names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
