/*
 * Binds the fragment_sim_successfully_scanned layout into an object of final, typed references to
 * five children of its RelativeLayout root. The inflate overloads build the tree and hand the root
 * to bind. bind finds the children by id in a fixed order and either returns a complete binding or
 * throws a NullPointerException naming the first id not found.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimSuccessfullyScannedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivSIM;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView tvReScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so only bind creates instances, after each argument has been null-checked; rootView
   * must have been a RelativeLayout for the cast in bind to succeed.
   */
  private FragmentSimSuccessfullyScannedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView ivSIM, @NonNull FrameLayout progress,
      @NonNull TextView tvReScan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivSIM = ivSIM;
    this.progress = progress;
    this.tvReScan = tvReScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimSuccessfullyScannedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimSuccessfullyScannedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns the layout root; when attachToParent is true the
    // root is added manually and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_sim_successfully_scanned, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimSuccessfullyScannedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if btnConfirm and ivSIM are found but progress is not, id holds R.id.progress
    // at the break, tvReScan and tvTitle are never looked up, and the message names progress.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivSIM;
      ImageView ivSIM = ViewBindings.findChildViewById(rootView, id);
      if (ivSIM == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvReScan;
      TextView tvReScan = ViewBindings.findChildViewById(rootView, id);
      if (tvReScan == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentSimSuccessfullyScannedBinding((RelativeLayout) rootView, btnConfirm, ivSIM,
          progress, tvReScan, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
