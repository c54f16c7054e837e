/*
 * Binds the chat sign-in form layout, rooted in a ConstraintLayout, to ten typed fields: name and
 * phone text fields, two input layouts, a next button, toolbar views, a scroll container, a
 * progress container and a text. inflate always funnels into bind. bind builds the object only
 * after every lookup returns non-null and otherwise throws, naming the first ID it failed on.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatSignInBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind; another root type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TextInputLayout addressInputLayout;

  public final Button buttonNext;

  public final Toolbar chatToolbar;

  public final EditText nameField;

  public final EditText phoneField;

  public final FrameLayout progress;

  public final TextInputLayout flatInputLayout;

  public final LinearLayout toolbarLayout;

  public final ScrollView scrollView;

  public final TextView supportText;

  /**
   * Two pairs share a type: addressInputLayout and flatInputLayout are both TextInputLayout,
   * nameField and phoneField both EditText. Swapping either pair in bind's call compiles yet wires
   * the fields to the wrong views, so keep the order matched.
   */
  private FragmentChatSignInBinding(ConstraintLayout rootView,
      TextInputLayout addressInputLayout, Button buttonNext,
      Toolbar chatToolbar, EditText nameField, EditText phoneField,
      FrameLayout progress, TextInputLayout flatInputLayout,
      LinearLayout toolbarLayout, ScrollView scrollView,
      TextView supportText) {
    this.rootView = rootView;
    this.addressInputLayout = addressInputLayout;
    this.buttonNext = buttonNext;
    this.chatToolbar = chatToolbar;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.progress = progress;
    this.flatInputLayout = flatInputLayout;
    this.toolbarLayout = toolbarLayout;
    this.scrollView = scrollView;
    this.supportText = supportText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentChatSignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatSignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so root stays the layout's own top view; parent must be
    // non-null whenever attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_chat_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatSignInBinding bind(View rootView) {
    int id;
    missingId: {
      // IDs mix snake case (address_input_layout, flat_input_layout) with camel case, and
      // flProgress, csToolbar and llToolbar fill fields named progress, chatToolbar and
      // toolbarLayout. If fieldName is missing, the three earlier lookups have passed and the
      // message names fieldName.
      id = R.id.address_input_layout;
      TextInputLayout addressInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.csToolbar;
      Toolbar chatToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }

      id = R.id.fieldName;
      EditText nameField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.fieldPhone;
      EditText phoneField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.flat_input_layout;
      TextInputLayout flatInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (flatInputLayout == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout toolbarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView supportText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      return new FragmentChatSignInBinding((ConstraintLayout) rootView, addressInputLayout,
          buttonNext, chatToolbar, nameField, phoneField, progress, flatInputLayout, toolbarLayout,
          scrollView, supportText);
    }
    // id still holds the lookup that failed, so getResourceName yields its full name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
