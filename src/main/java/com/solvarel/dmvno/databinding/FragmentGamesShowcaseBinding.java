/*
 * Binds a showcase layout with a ConstraintLayout root to a RecyclerView and a progress
 * FrameLayout. inflate ends in bind, which resolves both children by id in order and throws a
 * NullPointerException naming the first one that is absent.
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

public final class FragmentGamesShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named gridView but typed as RecyclerView; bind finds it under the gridViewLayout id.
   */
  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final FrameLayout progress;

  private FragmentGamesShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView gridView, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGamesShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGamesShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the inflater does not attach, so bind gets the
    // layout root.
    View root = inflater.inflate(R.layout.fragment_games_showcase, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGamesShowcaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.gridViewLayout;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Both lookups succeeded at this point; the cast throws ClassCastException if the inflated
      // root is not a ConstraintLayout.
      return new FragmentGamesShowcaseBinding((ConstraintLayout) rootView, gridView, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
