/*
 * Binds the fragment_additional_services layout: a progress FrameLayout and a settings
 * RecyclerView under a ConstraintLayout root. Inflation feeds bind, which requires both IDs and
 * throws naming the first one missing. Otherwise it returns an instance whose fields are never
 * null.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAdditionalServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView settingsView;

  private FragmentAdditionalServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progress, @NonNull RecyclerView settingsView) {
    this.rootView = rootView;
    this.progress = progress;
    this.settingsView = settingsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; attaching, if asked for, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_additional_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalServicesBinding bind(@NonNull View rootView) {
    int id;
    // progress is checked before settings_view, so if both are absent the message names progress.
    missingId: {
      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.settings_view;
      RecyclerView settingsView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      // Both lookups succeeded; the root is cast to ConstraintLayout without a type check.
      return new FragmentAdditionalServicesBinding((ConstraintLayout) rootView, progress,
          settingsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
