/*
 * Gives typed access to the fragment_profile_complete_email layout, the e-mail step of profile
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
 * Keeps the e-mail input as two fields, the TextInputEditText emailEditText that holds the text
 * and the TextInputLayout emailEditTextLayout, plus the progress frame and the save button beside
 * the ConstraintLayout root. bind looks them up in that order and calls the private constructor
 * only when all four were found, so a returned instance has no null field.
 */
public final class FragmentProfileCompleteEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailEditTextLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button saveButton;

  private FragmentProfileCompleteEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailEditTextLayout,
      @NonNull FrameLayout progress, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.emailEditText = emailEditText;
    this.emailEditTextLayout = emailEditTextLayout;
    this.progress = progress;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompleteEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompleteEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, which gets false and uses
    // the parent only for layout parameters; since addView precedes bind, a root that fails to
    // bind stays attached, and true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile_complete_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompleteEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailEditText;
      // The edit text is found by its own id, not through emailEditTextLayout, since ViewBindings
      // searches every view below rootView; the assignment casts to TextInputEditText and throws
      // ClassCastException for a view of any other type.
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailEditTextLayout;
      TextInputLayout emailEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailEditTextLayout == null) {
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

      return new FragmentProfileCompleteEmailBinding((ConstraintLayout) rootView, emailEditText, emailEditTextLayout, progress, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
