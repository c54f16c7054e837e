/*
 * Binds the face-not-found layout, a RelativeLayout root with a reason text and a retry button, to
 * typed fields. inflate builds R.layout.fragment_face_not_found, and bind resolves both children
 * before the private constructor stores them.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentFaceNotFoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView reasonTextView;

  @NonNull
  public final Button retryButton;

  private FragmentFaceNotFoundBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView reasonTextView, @NonNull Button retryButton) {
    this.rootView = rootView;
    this.reasonTextView = reasonTextView;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaceNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaceNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_face_not_found, parent, false);
    // Attaching is done here rather than by the inflater. A null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaceNotFoundBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.reasonTextView;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // The button field is filled from the id named retry, not retryButton, so renaming that id
      // in the layout means changing this lookup.
      id = R.id.retry;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only if both lookups found a view. The cast assumes the layout root is a
      // RelativeLayout.
      return new FragmentFaceNotFoundBinding((RelativeLayout) rootView, reasonTextView,
          retryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
