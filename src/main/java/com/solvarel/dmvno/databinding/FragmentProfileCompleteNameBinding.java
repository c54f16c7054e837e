/*
 * Gives typed access to the fragment_profile_complete_name layout, the name step of profile
 * completion, under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * finds each view by id and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

/**
 * Binds four input fields, a TextInputEditText and a TextInputLayout for the first name and the
 * same pair for the surname, plus the progress frame and the save button beside the
 * ConstraintLayout root. bind finds them in that order: first-name pair, surname pair, progress,
 * save button. It calls the private constructor only once all six are found, so no field of a
 * returned instance is null.
 */
public final class FragmentProfileCompleteNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText firstNameEditText;

  @NonNull
  public final TextInputLayout firstNameEditTextLayout;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameEditTextLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button saveButton;

  private FragmentProfileCompleteNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText firstNameEditText,
      @NonNull TextInputLayout firstNameEditTextLayout, @NonNull TextInputEditText surnameEditText,
      @NonNull TextInputLayout surnameEditTextLayout, @NonNull FrameLayout progress,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.firstNameEditText = firstNameEditText;
    this.firstNameEditTextLayout = firstNameEditTextLayout;
    this.surnameEditText = surnameEditText;
    this.surnameEditTextLayout = surnameEditTextLayout;
    this.progress = progress;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompleteNameBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build layout parameters from, so the
    // root's layout attributes are not applied until it is placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompleteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_complete_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompleteNameBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so at the break it names the view that was not found:
    // with surnameEditTextLayout absent, id is R.id.surnameEditTextLayout, and the two first-name
    // views and surnameEditText already found are discarded.
    missingId: {
      id = R.id.firstNameEditText;
      // The edit text and its layout are looked up by separate ids from rootView, so each pair
      // must carry both ids in the layout; a layout without firstNameEditTextLayout fails even if
      // firstNameEditText is present.
      TextInputEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.firstNameEditTextLayout;
      TextInputLayout firstNameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.surnameEditText;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.surnameEditTextLayout;
      TextInputLayout surnameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a root of another type raises ClassCastException
      // only after all lookups succeed.
      return new FragmentProfileCompleteNameBinding((ConstraintLayout) rootView, firstNameEditText, firstNameEditTextLayout, surnameEditText, surnameEditTextLayout, progress, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
