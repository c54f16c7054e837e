/*
 * Holds typed references to the password input screen's fifteen required views under a
 * ConstraintLayout root. inflate builds the tree from the fragment_password_input layout and
 * passes it to bind, which looks up each view by id in declaration order. bind builds the holder
 * only if every view is found; otherwise it throws with the first missing id's resource name. Some
 * field names differ from their ids, such as appBarLayout from app_bar_layout, so renaming an id
 * in the layout must be matched in bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.solvarel.dmvno.widget.IZITextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPasswordInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText fieldPassword;

  /**
   * Typed as IZITextInputLayout, so a view of any other class under password_input_layout fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final IZITextInputLayout passwordInputLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView setPasswordTitle;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * Fields and parameters are in alphabetical order, which puts tvPasswordFourth between First and
   * Second. Code that handles them in sequence should go by name, not by position.
   */
  @NonNull
  public final TextView tvPasswordFirst;

  @NonNull
  public final TextView tvPasswordFourth;

  @NonNull
  public final TextView tvPasswordSecond;

  @NonNull
  public final TextView tvPasswordThird;

  /**
   * Parameter order must match the argument order in bind's constructor call. Many parameters
   * share the TextView type, so a swap would compile and silently bind the wrong view.
   */
  private FragmentPasswordInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnSave,
      @NonNull TextInputEditText fieldPassword, @NonNull IZITextInputLayout passwordInputLayout,
      @NonNull FrameLayout progress, @NonNull TextView setPasswordTitle,
      @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull TextView tvPasswordFirst,
      @NonNull TextView tvPasswordFourth, @NonNull TextView tvPasswordSecond,
      @NonNull TextView tvPasswordThird) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.fieldPassword = fieldPassword;
    this.passwordInputLayout = passwordInputLayout;
    this.progress = progress;
    this.setPasswordTitle = setPasswordTitle;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvPasswordFirst = tvPasswordFirst;
    this.tvPasswordFourth = tvPasswordFourth;
    this.tvPasswordSecond = tvPasswordSecond;
    this.tvPasswordThird = tvPasswordThird;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so root is the layout's own root, which bind needs, and not parent.
    View root = inflater.inflate(R.layout.fragment_password_input, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordInputBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the absent view's id. If, say, textView15 is
    // missing, the eight views before it were found and the message names textView15.
    missingId: {
      // The lookup uses the layout's id name, app_bar_layout, not the field name.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fieldPassword;
      TextInputEditText fieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassword == null) {
        break missingId;
      }

      // As with the app bar, the id password_input_layout differs from the field name
      // passwordInputLayout.
      id = R.id.password_input_layout;
      IZITextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.setPasswordTitle;
      TextView setPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (setPasswordTitle == null) {
        break missingId;
      }

      // textView14, textView15 and textView16 are required like the others, so the layout must
      // keep all three ids or bind throws.
      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPasswordFirst;
      TextView tvPasswordFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordFirst == null) {
        break missingId;
      }

      id = R.id.tvPasswordFourth;
      TextView tvPasswordFourth = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordFourth == null) {
        break missingId;
      }

      id = R.id.tvPasswordSecond;
      TextView tvPasswordSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordSecond == null) {
        break missingId;
      }

      id = R.id.tvPasswordThird;
      TextView tvPasswordThird = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordThird == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded. The root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new FragmentPasswordInputBinding((ConstraintLayout) rootView, appBarLayout, btnSave,
          fieldPassword, passwordInputLayout, progress, setPasswordTitle, textView14, textView15,
          textView16, toolbar, tvName, tvPasswordFirst, tvPasswordFourth, tvPasswordSecond,
          tvPasswordThird);
    }
    // Only a break reaches this point, with id holding the failed lookup's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
