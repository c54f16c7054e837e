/*
 * Holds typed references to the swipe-down view's icon and text. inflate creates the layout,
 * attaches it to the parent only when asked, and passes the root to bind. bind requires both
 * children and casts the root to ConstraintLayout.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotix.sdk.R;

public final class ViewSwipeDownBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView swipeIcon;

  public final TextView swipeText;

  private ViewSwipeDownBinding(ConstraintLayout rootView, ImageView swipeIcon,
      TextView swipeText) {
    this.rootView = rootView;
    this.swipeIcon = swipeIcon;
    this.swipeText = swipeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSwipeDownBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewSwipeDownBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_swipe_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSwipeDownBinding bind(View rootView) {
    // Holds the ID of the last lookup, so the error names the first missing view; swipe_icon is
    // checked before swipe_text.
    int id;
    missingId: {
      id = R.id.swipe_icon;
      ImageView swipeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (swipeIcon == null) {
        break missingId;
      }

      id = R.id.swipe_text;
      TextView swipeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (swipeText == null) {
        break missingId;
      }

      return new ViewSwipeDownBinding((ConstraintLayout) rootView, swipeIcon, swipeText);
    }
    // Reached only after a break out of missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
