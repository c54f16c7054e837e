/*
 * Gives typed access to the fragment_profile_complete_phone layout, the contact phone step of
 * profile completion, under a ConstraintLayout root. inflate builds the tree and hands it to bind,
 * which finds each view by id and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

/**
 * Holds a TextView countryCodeText, an AppCompatSpinner countryList, the TextInputEditText phone
 * with its TextInputLayout, the progress frame and the save button, beside the ConstraintLayout
 * root. bind finds them in that order and builds the instance only when all six were found.
 * Nothing here ties the spinner's selection to countryCodeText.
 */
public final class FragmentProfileCompletePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final AppCompatSpinner countryList;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneEditTextLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button saveButton;

  private FragmentProfileCompletePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCodeText, @NonNull AppCompatSpinner countryList,
      @NonNull TextInputEditText phone, @NonNull TextInputLayout phoneEditTextLayout,
      @NonNull FrameLayout progress, @NonNull Button saveButton) {
    this.rootView = rootView;
    this.countryCodeText = countryCodeText;
    this.countryList = countryList;
    this.phone = phone;
    this.phoneEditTextLayout = phoneEditTextLayout;
    this.progress = progress;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileCompletePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflater cannot turn the root's layout attributes into
    // layout parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileCompletePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; addView does it instead when asked, before bind, so
    // a root that fails to bind remains in the parent, and true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_profile_complete_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileCompletePhoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryCodeText;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.countryList;
      // Cast to AppCompatSpinner on assignment; a view of another type under this id throws
      // ClassCastException.
      AppCompatSpinner countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.phone;
      // The edit text's id is R.id.phone; if it is absent, the message names that id, while
      // countryCodeText and countryList found before it are dropped.
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phoneEditTextLayout;
      TextInputLayout phoneEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextLayout == null) {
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

      return new FragmentProfileCompletePhoneBinding((ConstraintLayout) rootView, countryCodeText, countryList, phone, phoneEditTextLayout, progress, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
