/*
 * Maps the replace-SIM status layout onto final fields. The layout is a RelativeLayout holding a
 * clock ImageView, a home Button and a status TextView. The inflate methods inflate
 * fragment_replace_sim_status and pass its root to bind. bind checks clockIv, homeButton and
 * statusTv in that order and throws an exception naming the first absent id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReplaceSimStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clockImage;

  @NonNull
  public final Button homeButton;

  @NonNull
  public final TextView statusText;

  private FragmentReplaceSimStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clockImage, @NonNull Button homeButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.clockImage = clockImage;
    this.homeButton = homeButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplaceSimStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its XML layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceSimStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_replace_sim_status, parent, false);
    // Callers passing true must also pass a parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplaceSimStatusBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.clockIv;
      ImageView clockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clockImage == null) {
        break missingId;
      }

      id = R.id.homeButton;
      // A view of another class under homeButton fails this cast with ClassCastException before
      // the null test.
      Button homeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root cast fails if the layout's top element is not a RelativeLayout.
      return new FragmentReplaceSimStatusBinding((RelativeLayout) rootView, clockImage, homeButton,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
