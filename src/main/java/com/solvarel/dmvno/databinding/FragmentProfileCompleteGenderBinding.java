/*
 * Gives typed access to the fragment_profile_complete_gender layout, the gender step of profile
 * completion, under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * finds each view by id and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Exposes the progress frame, a RadioGroup, three RadioButton fields male, female and none, and
 * the save button beside the ConstraintLayout root. bind looks them up in that order and builds
 * the instance only when all six were found. Which button is checked is not tracked here; callers
 * read it from the views themselves.
 */
public final class FragmentProfileCompleteGenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final RadioButton none;

  @NonNull
  public final Button saveButton;

  private FragmentProfileCompleteGenderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout progress, @NonNull RadioGroup radioGroup, @NonNull RadioButton male,
      @NonNull RadioButton female, @NonNull RadioButton none, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.progress = progress;
    this.radioGroup = radioGroup;
    this.male = male;
    this.female = female;
    this.none = none;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompleteGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflater nothing to build layout parameters from, so the root's own
    // layout attributes go unused until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompleteGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_complete_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompleteGenderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      // Each RadioButton is then found from rootView by its own id rather than through radioGroup,
      // so it binds wherever it sits under rootView.
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.male;
      RadioButton male = ViewBindings.findChildViewById(rootView, id);
      if (male == null) {
        break missingId;
      }

      id = R.id.female;
      RadioButton female = ViewBindings.findChildViewById(rootView, id);
      if (female == null) {
        break missingId;
      }

      id = R.id.none;
      // A view with the id none must exist too; if it is absent the error names none even though
      // male and female were already found.
      RadioButton none = ViewBindings.findChildViewById(rootView, id);
      if (none == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout is the last step; a root of another type throws
      // ClassCastException here after all six lookups succeeded.
      return new FragmentProfileCompleteGenderBinding((ConstraintLayout) rootView, progress, radioGroup, male, female, none, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
