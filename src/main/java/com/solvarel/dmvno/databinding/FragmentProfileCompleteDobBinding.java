/*
 * Gives typed access to the fragment_profile_complete_dob layout, the birth date step of profile
 * completion, under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * finds each view by id and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Binds five views: three EditText fields, dateEditText, monthEditText and yearEditText, plus the
 * progress frame and the save button, as final fields beside the ConstraintLayout root. Only bind
 * calls the private constructor, and it does so only once all five were found, so every field of a
 * returned instance is non-null. The three date fields are separate views; nothing here combines
 * or checks their contents.
 */
public final class FragmentProfileCompleteDobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dateEditText;

  @NonNull
  public final EditText monthEditText;

  @NonNull
  public final EditText yearEditText;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button saveButton;

  private FragmentProfileCompleteDobBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dateEditText, @NonNull EditText monthEditText,
      @NonNull EditText yearEditText, @NonNull FrameLayout progress, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.dateEditText = dateEditText;
    this.monthEditText = monthEditText;
    this.yearEditText = yearEditText;
    this.progress = progress;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompleteDobBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater no container to build layout parameters from, so the
    // root's layout attributes are not applied until it is placed in one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompleteDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_complete_dob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompleteDobBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw with id still set; the
    // block can only end through the return or a break.
    missingId: {
      id = R.id.dateEditText;
      EditText dateEditText = ViewBindings.findChildViewById(rootView, id);
      if (dateEditText == null) {
        break missingId;
      }

      id = R.id.monthEditText;
      EditText monthEditText = ViewBindings.findChildViewById(rootView, id);
      if (monthEditText == null) {
        break missingId;
      }

      id = R.id.yearEditText;
      // If both monthEditText and yearEditText are absent, the break already happened at
      // monthEditText, so the message names that id, not yearEditText.
      EditText yearEditText = ViewBindings.findChildViewById(rootView, id);
      if (yearEditText == null) {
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

      return new FragmentProfileCompleteDobBinding((ConstraintLayout) rootView, dateEditText, monthEditText, yearEditText, progress, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
