/*
 * Binds the fragment_change_number layout, with a RelativeLayout root, to its description text and
 * next button. inflate creates the views and calls bind, which returns the binding only when both
 * IDs are found and otherwise throws naming the missing one.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangeNumberBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView descriptionTv;

  public final Button nextButton;

  private FragmentChangeNumberBinding(RelativeLayout rootView,
      TextView descriptionTv, Button nextButton) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.nextButton = nextButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentChangeNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangeNumberBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind receives the inflated root; when attachToParent is true the
    // root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * descriptionTv is checked before nextButton, so if both are absent the exception names
   * descriptionTv.
   */
  public static FragmentChangeNumberBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.descriptionTv;
      TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass.
      return new FragmentChangeNumberBinding((RelativeLayout) rootView, descriptionTv, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
