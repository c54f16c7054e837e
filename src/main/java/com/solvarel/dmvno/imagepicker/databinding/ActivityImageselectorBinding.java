/*
 * Binds the R.layout.activity_imageselector layout, exposing three text views, a LinearLayout, a
 * RecyclerView and a toolbar as typed fields. inflate builds the tree and calls bind. bind
 * resolves the six children in a fixed order and either wraps them with the root or throws on the
 * first missing one, so every returned instance is fully populated.
 */
package com.solvarel.dmvno.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

/**
 * A view binding class for the {@code activityImageselector} layout.
 **/
public final class ActivityImageselectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Resolved from R.id.actionView, so the field name and the id name differ.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by R.id.nameView, so the field name and the id name differ here too.
   */
  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView hintView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityImageselectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleView, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView labelView,
      @NonNull TextView hintView, @NonNull Toolbar toolbar) {
    this.root = rootView;
    this.titleView = titleView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.labelView = labelView;
    this.hintView = hintView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageselectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and nothing is attached; the
    // caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageselectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout parameters that fit the parent
    // without adding it. The flag is honoured on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_imageselector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageselectorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the six lookups sets id first, so a break leaves the id of the view that was not
    // found, and the later lookups are skipped.
    missingId: {
      id = R.id.actionView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.hintView;
      TextView hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root, or ClassCastException is thrown.
      return new ActivityImageselectorBinding((ConstraintLayout) rootView, titleView, linearLayout,
          recyclerView, labelView, hintView, toolbar);
    }
    // If, say, only the hint view is missing, the title, linear layout, recycler and label views
    // were found, and the message names only the hint view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
