/*
 * Gives typed access to the fragment_termination_response layout: a back-to-main button and a
 * description text under a RelativeLayout root. inflate creates the root and passes it to bind,
 * which checks both children and throws on the first absent one.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTerminationResponseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backToMain;

  @NonNull
  public final TextView description;

  private FragmentTerminationResponseBinding(@NonNull RelativeLayout rootView,
      @NonNull Button backToMain, @NonNull TextView description) {
    this.rootView = rootView;
    this.backToMain = backToMain;
    this.description = description;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminationResponseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminationResponseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so the returned root is the layout's own view
    // rather than parent; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_termination_response, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminationResponseBinding bind(@NonNull View rootView) {
    int id;
    // back_to_main is checked first, so when both children are absent only back_to_main appears in
    // the message.
    missingId: {
      id = R.id.back_to_main;
      Button backToMain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backToMain == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The root cast runs only after both children resolved, and it throws ClassCastException if
      // the top view is not a RelativeLayout.
      return new FragmentTerminationResponseBinding((RelativeLayout) rootView, backToMain,
          description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
