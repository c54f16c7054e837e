/*
 * Binds the fragment_change_number_success layout to the same pair of views as the change-number
 * screen: a description TextView and a next Button under a RelativeLayout root, looked up by the
 * same IDs. inflate passes the inflated root to bind, which throws naming the first missing ID.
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

public final class FragmentChangeNumberSuccessBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView descriptionTv;

  public final Button nextButton;

  private FragmentChangeNumberSuccessBinding(RelativeLayout rootView,
      TextView descriptionTv, Button nextButton) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.nextButton = nextButton;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentChangeNumberSuccessBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangeNumberSuccessBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; a true attachToParent
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_change_number_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * descriptionTv is looked up first, so when both views are absent the message names
   * descriptionTv.
   */
  public static FragmentChangeNumberSuccessBinding bind(View rootView) {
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

      // Reached only after both checks pass; the root must be a RelativeLayout for this cast to
      // pass.
      return new FragmentChangeNumberSuccessBinding((RelativeLayout) rootView, descriptionTv,
          nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
