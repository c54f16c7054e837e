/*
 * Gives typed access to the fragment_login layout, the login screen (phone and password), under a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which finds each view by id
 * and throws, naming the first id it could not find.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
 * Holds the twelve views that bind resolves once, so the login screen reaches them as fields
 * instead of repeating findViewById. The constructor is private, so every instance comes from bind
 * or inflate, with no field null.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCodeText;

  /**
   * This is an AppCompatSpinner, so a selection is read through its adapter and selected position,
   * not as text.
   */
  @NonNull
  public final AppCompatSpinner countryList;

  /**
   * fieldPassword and phone are the TextInputEditText fields inside passwordInputLayout and
   * phoneEditTextLayout. Text is read from the fields, while hints and errors go on the layouts.
   */
  @NonNull
  public final TextInputEditText fieldPassword;

  @NonNull
  public final TextView forgotPasswordText;

  @NonNull
  public final LinearLayout googleLayout;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final TextView passwordText;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final TextInputLayout phoneEditTextLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button sendCodeButton;

  @NonNull
  public final LinearLayout signWithLayout;

  /**
   * Only stores what bind found; no lookup happens here.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCodeText, @NonNull AppCompatSpinner countryList,
      @NonNull TextInputEditText fieldPassword, @NonNull TextView forgotPasswordText,
      @NonNull LinearLayout googleLayout, @NonNull TextInputLayout passwordInputLayout,
      @NonNull TextView passwordText, @NonNull TextInputEditText phone,
      @NonNull TextInputLayout phoneEditTextLayout, @NonNull FrameLayout progress,
      @NonNull Button sendCodeButton, @NonNull LinearLayout signWithLayout) {
    this.rootView = rootView;
    this.countryCodeText = countryCodeText;
    this.countryList = countryList;
    this.fieldPassword = fieldPassword;
    this.forgotPasswordText = forgotPasswordText;
    this.googleLayout = googleLayout;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordText = passwordText;
    this.phone = phone;
    this.phoneEditTextLayout = phoneEditTextLayout;
    this.progress = progress;
    this.sendCodeButton = sendCodeButton;
    this.signWithLayout = signWithLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so whoever
   * adds the root sets them.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which bind needs. With attachToParent true the root is added afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so after a break it names the view that was absent. The
    // label lets each failed check jump straight to the throw.
    int id;
    missingId: {
      // There are twelve lookups in this order, from countryCodeText to signWithLayout, and the
      // first absent one is the one reported. If phone and progress are both missing, phone is
      // named, because it is checked earlier.
      id = R.id.countryCodeText;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.id.countryList;
      AppCompatSpinner countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.fieldPassword;
      TextInputEditText fieldPassword = ViewBindings.findChildViewById(rootView, id);
      if (fieldPassword == null) {
        break missingId;
      }

      id = R.id.forgotPasswordText;
      TextView forgotPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordText == null) {
        break missingId;
      }

      id = R.id.googleLayout;
      LinearLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.passwordInputLayout;
      TextInputLayout passwordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputLayout == null) {
        break missingId;
      }

      id = R.id.passwordText;
      TextView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.phone;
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

      id = R.id.sendCodeButton;
      Button sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.signWithLayout;
      LinearLayout signWithLayout = ViewBindings.findChildViewById(rootView, id);
      if (signWithLayout == null) {
        break missingId;
      }

      // The cast holds only while fragment_login keeps a ConstraintLayout as its root.
      return new FragmentLoginBinding((ConstraintLayout) rootView, countryCodeText, countryList, fieldPassword, forgotPasswordText, googleLayout, passwordInputLayout, passwordText, phone, phoneEditTextLayout, progress, sendCodeButton, signWithLayout);
    }
    // getResourceName gives the id in package:type/entry form, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException rather than a resource error, so callers that catch
    // resource exceptions do not catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
