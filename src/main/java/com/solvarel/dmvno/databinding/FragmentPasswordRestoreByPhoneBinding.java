/*
 * Binds the phone-based password restore screen: a ConstraintLayout root with a spinner, an
 * EditText inside an IZITextInputLayout, a button and several text views. inflate builds the tree
 * and always passes it to bind. bind checks thirteen ids in field order and builds the holder only
 * when every view exists. Otherwise it throws with the resource name of the first missing id, so
 * callers never see a partly filled binding.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solvarel.dmvno.widget.IZITextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPasswordRestoreByPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView countryCodeText;

  /**
   * Typed as AppCompatSpinner, so the view under countryList must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner countryList;

  @NonNull
  public final TextView countryTitle;

  /**
   * Typed as plain EditText, so any EditText subclass declared under this id is accepted.
   */
  @NonNull
  public final EditText phone;

  @NonNull
  public final IZITextInputLayout phoneEditTextLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Button sendCode;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  /**
   * The argument order in bind's constructor call must follow this list. Most parameters are
   * TextViews, so a swap would compile.
   */
  private FragmentPasswordRestoreByPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView countryCodeText,
      @NonNull AppCompatSpinner countryList, @NonNull TextView countryTitle,
      @NonNull EditText phone, @NonNull IZITextInputLayout phoneEditTextLayout,
      @NonNull TextView phoneTitle, @NonNull FrameLayout progress, @NonNull Button sendCode,
      @NonNull TextView textView13, @NonNull TextView textView14, @NonNull Toolbar toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.countryCodeText = countryCodeText;
    this.countryList = countryList;
    this.countryTitle = countryTitle;
    this.phone = phone;
    this.phoneEditTextLayout = phoneEditTextLayout;
    this.phoneTitle = phoneTitle;
    this.progress = progress;
    this.sendCode = sendCode;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRestoreByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRestoreByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching so it returns the layout's root and not parent. parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_password_restore_by_phone, parent, false);
    // parent is dereferenced here, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRestoreByPhoneBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id naming that view, and the
    // constructor call is never reached.
    missingId: {
      // The id is app_bar_layout while the field is appBarLayout. Renaming the id in the layout
      // must be matched here.
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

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

      id = R.id.countryTitle;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // phoneEditTextLayout must be an IZITextInputLayout in the layout, or this assignment throws
      // ClassCastException.
      id = R.id.phoneEditTextLayout;
      IZITextInputLayout phoneEditTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditTextLayout == null) {
        break missingId;
      }

      id = R.id.phoneTitle;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.sendCode;
      Button sendCode = ViewBindings.findChildViewById(rootView, id);
      if (sendCode == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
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

      // Reached only when all thirteen views were found. The cast requires a ConstraintLayout
      // root.
      return new FragmentPasswordRestoreByPhoneBinding((ConstraintLayout) rootView, appBarLayout,
          countryCodeText, countryList, countryTitle, phone, phoneEditTextLayout, phoneTitle,
          progress, sendCode, textView13, textView14, toolbar, tvName);
    }
    // Only a break reaches this point. For example, a missing sendCode leaves id equal to
    // R.id.sendCode, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
