/*
 * Binds the personal data screen's RelativeLayout root and its two required children: a
 * FrameLayout found under progress and a RecyclerView found under settings_view. inflate passes
 * the tree to bind, which throws naming the first missing id rather than returning a partial
 * holder.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPersonalDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView settingsView;

  private FragmentPersonalDataBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout progress, @NonNull RecyclerView settingsView) {
    this.rootView = rootView;
    this.progress = progress;
    this.settingsView = settingsView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so bind receives the layout's own root and not parent.
    View root = inflater.inflate(R.layout.fragment_personal_data, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The id settings_view differs from the field name settingsView. A missing progress view
      // stops the lookup before this line is reached.
      id = R.id.settings_view;
      RecyclerView settingsView = ViewBindings.findChildViewById(rootView, id);
      if (settingsView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentPersonalDataBinding((RelativeLayout) rootView, progress, settingsView);
    }
    // Only a break reaches this point, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
