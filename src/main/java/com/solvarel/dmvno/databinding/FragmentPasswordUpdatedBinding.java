/*
 * Binds the four required views of the password updated screen, under a ConstraintLayout root,
 * into final fields. inflate creates the tree, and bind checks progress, saveButton, success_icon
 * and title in that order. bind throws with the first absent id's name, or else builds the holder.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPasswordUpdatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progress;

  /**
   * Typed as MaterialButton, so the layout must declare that class or a subclass under saveButton,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final TextView title;

  private FragmentPasswordUpdatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progress, @NonNull MaterialButton saveButton,
      @NonNull ImageView successIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.progress = progress;
    this.saveButton = saveButton;
    this.successIcon = successIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so root is the layout's own root and not parent, which with attaching
    // true would be returned instead.
    View root = inflater.inflate(R.layout.fragment_password_updated, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordUpdatedBinding bind(@NonNull View rootView) {
    int id;
    // If, say, success_icon is missing, progress and saveButton were found, id holds the
    // success_icon id at the break, and the message names it.
    missingId: {
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The id success_icon differs from the field name successIcon.
      id = R.id.success_icon;
      ImageView successIcon = ViewBindings.findChildViewById(rootView, id);
      if (successIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentPasswordUpdatedBinding((ConstraintLayout) rootView, progress, saveButton,
          successIcon, title);
    }
    // Only a break reaches this point, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
