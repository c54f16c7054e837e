/*
 * Binds the eSIM options layout, a ConstraintLayout root holding a progress FrameLayout and a
 * RecyclerView, to typed fields. inflate creates the view tree and passes its root to bind. bind
 * looks up progress and then settings_view, and either builds the binding or throws naming the
 * missing one.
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

public final class FragmentEsimOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progress;

  /**
   * settingsView comes from R.id.settings_view; the RecyclerView is stored as found, and no
   * adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView settingsView;

  private FragmentEsimOptionsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEsimOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps bind working on the layout root, while parent still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.fragment_esim_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimOptionsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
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

      // Reached only when both IDs resolved; progress is checked first, so when both are missing
      // the message names progress.
      return new FragmentEsimOptionsBinding((ConstraintLayout) rootView, progress, settingsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
