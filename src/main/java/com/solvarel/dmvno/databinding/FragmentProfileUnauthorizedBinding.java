/*
 * Gives typed access to the fragment_profile_unauthorized layout, the profile tab shown before
 * sign-in, under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * finds each view by id and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Holds two views beside the root. The private constructor leaves bind as the only way to get one.
 */
public final class FragmentProfileUnauthorizedBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast makes a root that is not a ConstraintLayout throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEntry;

  @NonNull
  public final TextView tvSettings;

  /**
   * Called only after both lookups found their view.
   */
  private FragmentProfileUnauthorizedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnEntry, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.btnEntry = btnEntry;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileUnauthorizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root has no LayoutParams built
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileUnauthorizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The view is added by hand only when attachToParent is
    // set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileUnauthorizedBinding bind(@NonNull View rootView) {
    int id;
    // btnEntry is looked up before tvSettings, so with both missing the exception names btnEntry.
    // The labelled break skips the return and carries the failing id to the message.
    missingId: {
      id = R.id.btnEntry;
      Button btnEntry = ViewBindings.findChildViewById(rootView, id);
      if (btnEntry == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      return new FragmentProfileUnauthorizedBinding((ConstraintLayout) rootView, btnEntry, tvSettings);
    }
    // Resolves the id to its full resource name for the message, for example a name ending in
    // id/tvSettings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
