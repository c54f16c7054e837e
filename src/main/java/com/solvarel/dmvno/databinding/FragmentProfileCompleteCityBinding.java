/*
 * Gives typed access to the fragment_profile_complete_city layout, the city step of profile
 * completion, under a ConstraintLayout root. inflate builds the tree and hands it to bind, which
 * finds each view by id and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.solvarel.izi.R;

/**
 * Keeps three views, the city list, the progress frame and the save button, as final fields beside
 * the ConstraintLayout root, all set once by the private constructor, which only bind calls.
 * Lookups run cityList, progress, saveButton, so that is the order in which a missing id is
 * reported.
 */
public final class FragmentProfileCompleteCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView cityList;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button saveButton;

  private FragmentProfileCompleteCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView cityList, @NonNull FrameLayout progress,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.progress = progress;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompleteCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot turn the root's layout attributes into layout
    // parameters, so the returned root carries none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompleteCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile_complete_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompleteCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cityList;
      // ViewBindings searches the views below rootView, not rootView itself; the result is cast to
      // AutoCompleteTextView on assignment, which throws ClassCastException if the view with this
      // id has another type.
      AutoCompleteTextView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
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

      // The ConstraintLayout cast runs only after all three lookups succeeded, so a root of
      // another type fails here with ClassCastException, not with the missing-id message.
      return new FragmentProfileCompleteCityBinding((ConstraintLayout) rootView, cityList, progress, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
