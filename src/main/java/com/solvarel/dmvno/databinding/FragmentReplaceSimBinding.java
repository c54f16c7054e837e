/*
 * Binds the replace-SIM screen, a RelativeLayout with two Buttons and a FrameLayout progress view,
 * to a holder with final typed fields. Both inflate overloads end in bind. bind checks
 * deliverButton, haveSimButton and progressView in that order and builds the holder only when all
 * three are present.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReplaceSimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button deliverButton;

  @NonNull
  public final Button haveSimButton;

  @NonNull
  public final FrameLayout progressView;

  /**
   * Private so that every instance comes through bind and holds three non-null views.
   */
  private FragmentReplaceSimBinding(@NonNull RelativeLayout rootView,
      @NonNull Button deliverButton, @NonNull Button haveSimButton,
      @NonNull FrameLayout progressView) {
    this.rootView = rootView;
    this.deliverButton = deliverButton;
    this.haveSimButton = haveSimButton;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplaceSimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceSimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; when attaching is requested, the root is added below, so the
    // value passed to bind stays the layout root.
    View root = inflater.inflate(R.layout.fragment_replace_sim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplaceSimBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.deliverButton;
      Button deliverButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (deliverButton == null) {
        break missingId;
      }

      id = R.id.haveSimButton;
      Button haveSimButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (haveSimButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      // A missing progressView on its own still fails the whole bind; no partial result is
      // returned.
      if (progressView == null) {
        break missingId;
      }

      return new FragmentReplaceSimBinding((RelativeLayout) rootView, deliverButton, haveSimButton,
          progressView);
    }
    // The name comes from the id set just before the break, for example haveSimButton when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
