/*
 * Gives typed access to the fragment_profile_complete_hub layout, the list of profile completion
 * steps, under a ConstraintLayout root. inflate builds the tree and hands it to bind, which finds
 * each view by id and throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Gives the hub two views, a progress frame and a RecyclerView, beside the ConstraintLayout root;
 * the binding holds only view references and sets no adapter or layout manager on recyclerView.
 */
public final class FragmentProfileCompleteHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentProfileCompleteHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progress, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompleteHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompleteHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout parameters and does not attach; addView does so
    // when asked, before bind, so a root that fails to bind stays in the parent, and true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_complete_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompleteHubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result is cast to RecyclerView on assignment, throwing ClassCastException for a view
      // of another type under this id.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups passed, so the root is cast and the instance built; had progress been absent,
      // recyclerView would never have been looked up.
      return new FragmentProfileCompleteHubBinding((ConstraintLayout) rootView, progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
