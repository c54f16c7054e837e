/*
 * Gives typed access to the fragment_hub_categories layout: the grid of hub bubbles under a
 * FrameLayout root. bind resolves the child and throws when it is absent.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Holds the one view that bind resolves, so the categories screen reaches servicesRecyclerView as
 * a field. The constructor is private, so every instance comes from bind or inflate, with the
 * field non-null.
 */
public final class FragmentHubCategoriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView servicesRecyclerView;

  private FragmentHubCategoriesBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView
      servicesRecyclerView) {
    this.rootView = rootView;
    this.servicesRecyclerView = servicesRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind. When
    // attachToParent is true, the root is added afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_hub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHubCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById looks among the root's children, not at the root itself.
      id = R.id.servicesRecyclerView;
      RecyclerView servicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (servicesRecyclerView == null) {
        break missingId;
      }

      // The cast holds only while fragment_hub_categories keeps a FrameLayout as its root.
      return new FragmentHubCategoriesBinding((FrameLayout) rootView, servicesRecyclerView);
    }
    // id still holds servicesRecyclerView here, the only id that can be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
