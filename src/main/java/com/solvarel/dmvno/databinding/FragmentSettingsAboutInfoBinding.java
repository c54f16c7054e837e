/*
 * Wraps the inflated about-info layout, holding its app icon, version text and a recycler view.
 * inflate builds the tree and hands it to bind, which finds the three children once or throws
 * naming the first missing id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

public final class FragmentSettingsAboutInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id app_icon. The snake_case resource names map to camelCase fields, and
   * recycler_view and version_text follow the same pattern.
   */
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView versionText;

  private FragmentSettingsAboutInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView appIcon, @NonNull RecyclerView recyclerView,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.recyclerView = recyclerView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAboutInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, list, version. A break leaves id on the first missing one, which the code
    // after the block reports.
    missingId: {
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentSettingsAboutInfoBinding((ConstraintLayout) rootView, appIcon,
          recyclerView, versionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSettingsAboutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAboutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters. Adding happens below and only when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_about_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
