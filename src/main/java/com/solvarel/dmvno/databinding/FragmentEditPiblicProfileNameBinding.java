/*
 * Binds the profile-name editing layout to typed view references: inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each required child by ID,
 * casts it to the field's type and passes all of them to the private constructor. The fields are
 * final, so each one points at the same view for the life of the binding. Lookups run in a fixed
 * order and stop at the first missing child, which is reported by name in a NullPointerException
 * instead of a partly filled binding.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solvarel.dmvno.widget.IZITextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEditPiblicProfileNameBinding implements ViewBinding {
  /**
   * Root of the inflated layout as given to bind; the cast there requires it to be a
   * ConstraintLayout, otherwise bind throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final IZITextInputLayout nameEditTextLayout;

  @NonNull
  public final TextView nameHeader;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private FragmentEditPiblicProfileNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText nameEditText, @NonNull IZITextInputLayout nameEditTextLayout,
      @NonNull TextView nameHeader, @NonNull FrameLayout progress,
      @NonNull MaterialButton saveButton, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.nameEditText = nameEditText;
    this.nameEditTextLayout = nameEditTextLayout;
    this.nameHeader = nameHeader;
    this.progress = progress;
    this.saveButton = saveButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPiblicProfileNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root is returned detached, and its layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPiblicProfileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater resolve the root's layout params
    // against parent without adding it. With attach true the inflater would return parent rather
    // than the layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_edit_piblic_profile_name, parent, false);
    // parent is dereferenced on this branch, so a null parent is only allowed when attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPiblicProfileNameBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.nameEditText;
      // The cast follows the lookup, so a child with this ID but another view type fails with
      // ClassCastException rather than reaching the null check.
      TextInputEditText nameEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.nameEditTextLayout;
      IZITextInputLayout nameEditTextLayout = (IZITextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.nameHeader;
      TextView nameHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.saveButton;
      MaterialButton saveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast is the last check before
      // construction.
      return new FragmentEditPiblicProfileNameBinding((ConstraintLayout) rootView, nameEditText,
          nameEditTextLayout, nameHeader, progress, saveButton, subtitle, title);
    }
    // Only reached through a break. For example, if saveButton is absent, id still equals
    // R.id.saveButton, so the message names that entry and subtitle and title are never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
