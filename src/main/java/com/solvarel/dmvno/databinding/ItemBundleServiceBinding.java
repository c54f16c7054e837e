/*
 * Binds the item_bundle_service layout, a LinearLayout root with two TextViews found by id.
 * inflate builds the tree, adds it to a parent if asked, and passes the root to bind. bind uses
 * the root itself as the layout field, then finds tvDescription and tvTitle and throws naming the
 * first one absent. rootView and layout end up as the same view.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBundleServiceBinding implements ViewBinding {
  /**
   * This is the same object as layout: bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view is not found by id; it is the root cast to LinearLayout, so it can never be the
   * missing view.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private ItemBundleServiceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBundleServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBundleServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed to the inflater with false, so layout params follow the parent but
    // attaching happens only below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bundle_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBundleServiceBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    missingId: {
      // This cast runs before any id is set. A root that is not a LinearLayout throws
      // ClassCastException here, before any lookup, so the missing-id path is never reached.
      LinearLayout layout = (LinearLayout) rootView;

      // From here every step sets id before its lookup, so each break leaves id naming the child
      // that failed. With both children absent, R.id.tvDescription is reported.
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

      return new ItemBundleServiceBinding((LinearLayout) rootView, layout, tvDescription, tvTitle);
    }
    // This is reached only by a break. getResourceName gives the readable name for the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
