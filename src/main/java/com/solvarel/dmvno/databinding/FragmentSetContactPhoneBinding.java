/*
 * Wraps the inflated contact-phone layout: a country spinner with its title and code text, a phone
 * EditText with its IZITextInputLayout wrapper and title, a send-code button, terms and title
 * texts, a progress frame, and textView11. inflate produces the tree from the layout resource and
 * passes it straight to bind. bind resolves each child once and returns an instance only when all
 * eleven are present. Callers then read the public final fields directly instead of searching the
 * tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.dmvno.widget.IZITextInputLayout;
import com.solvarel.izi.R;

/**
 * Built only by bind; each field keeps the view found for its id for as long as the binding
 * exists.
 */
public final class FragmentSetContactPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final AppCompatSpinner countryList;

  @NonNull
  public final TextView countryTitle;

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
  public final TextView textView11;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  private FragmentSetContactPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView countryCodeText, @NonNull AppCompatSpinner countryList,
      @NonNull TextView countryTitle, @NonNull EditText phone,
      @NonNull IZITextInputLayout phoneEditTextLayout, @NonNull TextView phoneTitle,
      @NonNull FrameLayout progress, @NonNull Button sendCode, @NonNull TextView textView11,
      @NonNull TextView tvTerms, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.countryCodeText = countryCodeText;
    this.countryList = countryList;
    this.countryTitle = countryTitle;
    this.phone = phone;
    this.phoneEditTextLayout = phoneEditTextLayout;
    this.phoneTitle = phoneTitle;
    this.progress = progress;
    this.sendCode = sendCode;
    this.textView11 = textView11;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetContactPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id equal to the view that failed.
    // For example, if sendCode were absent, countryCodeText through progress would already have
    // succeeded and the message would name sendCode.
    missingId: {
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
      // phone and phoneEditTextLayout are separate lookups by separate ids, and both must be
      // present.
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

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

      // textView11 is required just like the named views; removing it from the layout makes bind
      // throw.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The root is cast to ConstraintLayout
      // without a check.
      return new FragmentSetContactPhoneBinding((ConstraintLayout) rootView, countryCodeText,
          countryList, countryTitle, phone, phoneEditTextLayout, phoneTitle, progress, sendCode,
          textView11, tvTerms, tvTitle);
    }
    // Converts the failing numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSetContactPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout parameters until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetContactPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_set_contact_phone, parent, false);
    // Attaching happens before bind, so an exception from bind leaves the root already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
