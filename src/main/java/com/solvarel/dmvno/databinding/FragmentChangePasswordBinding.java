/*
 * Turns the change-password layout into one object holding typed references to fifteen of its
 * views and its root. Both inflate overloads end in bind, which fetches each required view in a
 * fixed order. It then either builds the object through the private constructor or throws, naming
 * the first view it could not get. Fields are final and set once, so a caller never sees a partly
 * filled instance.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.solvarel.dmvno.widget.IZITextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Taken from bind's argument and cast to ConstraintLayout there, so a layout whose top element
   * has another type fails in bind with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextView firstHeader;

  public final TextInputEditText newPasswordEditText;

  public final IZITextInputLayout newPasswordEditTextLayout;

  public final TextInputEditText oldPasswordEditText;

  public final IZITextInputLayout oldPasswordEditTextLayout;

  public final FrameLayout progress;

  public final MaterialButton saveButton;

  public final TextView secondHeader;

  public final TextView subtitle;

  public final TextView textView15;

  public final TextView title;

  public final TextView passwordFirstText;

  public final TextView passwordFourthText;

  public final TextView passwordSecondText;

  public final TextView passwordThirdText;

  /**
   * Only bind calls this, after every lookup has succeeded, so no field is null. Many parameters
   * are TextView, so bind's call must keep this exact order, with fourth before second and third;
   * a swap still compiles and points fields at the wrong views.
   */
  private FragmentChangePasswordBinding(ConstraintLayout rootView,
      TextView firstHeader, TextInputEditText newPasswordEditText,
      IZITextInputLayout newPasswordEditTextLayout,
      TextInputEditText oldPasswordEditText,
      IZITextInputLayout oldPasswordEditTextLayout, FrameLayout progress,
      MaterialButton saveButton, TextView secondHeader, TextView subtitle,
      TextView textView15, TextView title, TextView passwordFirstText,
      TextView passwordFourthText, TextView passwordSecondText,
      TextView passwordThirdText) {
    this.rootView = rootView;
    this.firstHeader = firstHeader;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordEditTextLayout = newPasswordEditTextLayout;
    this.oldPasswordEditText = oldPasswordEditText;
    this.oldPasswordEditTextLayout = oldPasswordEditTextLayout;
    this.progress = progress;
    this.saveButton = saveButton;
    this.secondHeader = secondHeader;
    this.subtitle = subtitle;
    this.textView15 = textView15;
    this.title = title;
    this.passwordFirstText = passwordFirstText;
    this.passwordFourthText = passwordFourthText;
    this.passwordSecondText = passwordSecondText;
    this.passwordThirdText = passwordThirdText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangePasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout parameters. Inflating with
    // attach set would return parent instead of the layout's own root, which is what bind needs.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChangePasswordBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that just failed.
    // Breaking skips the return and falls to the error below; the String local named missingId
    // there does not clash with this label, since Java keeps labels apart from variables.
    missingId: {
      id = R.id.firstHeader;
      TextView firstHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.newPasswordEditText;
      TextInputEditText newPasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.newPasswordEditTextLayout;
      IZITextInputLayout newPasswordEditTextLayout = (IZITextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditTextLayout == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditText;
      TextInputEditText oldPasswordEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditText == null) {
        break missingId;
      }

      id = R.id.oldPasswordEditTextLayout;
      IZITextInputLayout oldPasswordEditTextLayout = (IZITextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordEditTextLayout == null) {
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

      id = R.id.secondHeader;
      TextView secondHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // IDs differ from field names: tvPasswordFirst fills passwordFirstText. Fourth is fetched
      // before second and third, so if tvPasswordSecond and tvPasswordThird are both absent,
      // thirteen checks pass and the message names tvPasswordSecond.
      id = R.id.tvPasswordFirst;
      TextView passwordFirstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordFirstText == null) {
        break missingId;
      }

      id = R.id.tvPasswordFourth;
      TextView passwordFourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordFourthText == null) {
        break missingId;
      }

      id = R.id.tvPasswordSecond;
      TextView passwordSecondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordSecondText == null) {
        break missingId;
      }

      id = R.id.tvPasswordThird;
      TextView passwordThirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (passwordThirdText == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((ConstraintLayout) rootView, firstHeader,
          newPasswordEditText, newPasswordEditTextLayout, oldPasswordEditText,
          oldPasswordEditTextLayout, progress, saveButton, secondHeader, subtitle, textView15,
          title, passwordFirstText, passwordFourthText, passwordSecondText, passwordThirdText);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form, so a missing progress view gives a message ending in id/progress
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
