/*
 * Holds typed references to the renewal form: a title, an HtmlTextView description, a next button
 * and a progress frame. It also holds two EditText fields, for a document and a recipient number,
 * each with its own TextInputLayout. Either inflate overload inflates fragment_renewal and
 * forwards the root to bind, which alone calls the constructor. bind checks eight ids in order and
 * aborts with a NullPointerException naming the first absent one, so callers never receive a
 * partly bound instance. The root must be a RelativeLayout.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.dmvno.widget.HtmlTextView;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRenewalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as HtmlTextView; the layout must declare that class under descriptionTv, or the cast in
   * bind fails.
   */
  @NonNull
  public final HtmlTextView descriptionText;

  /**
   * The field and its TextInputLayout are bound under separate ids, documentEt and
   * documentInputLayout, so both must exist; bind checks the field first.
   */
  @NonNull
  public final EditText documentEditText;

  @NonNull
  public final TextInputLayout documentInputLayout;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final EditText recipientNumberEditText;

  @NonNull
  public final TextInputLayout recipientNumberInputLayout;

  @NonNull
  public final TextView titleText;

  private FragmentRenewalBinding(@NonNull RelativeLayout rootView,
      @NonNull HtmlTextView descriptionText, @NonNull EditText documentEditText,
      @NonNull TextInputLayout documentInputLayout, @NonNull Button nextButton,
      @NonNull FrameLayout progressView, @NonNull EditText recipientNumberEditText,
      @NonNull TextInputLayout recipientNumberInputLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.documentEditText = documentEditText;
    this.documentInputLayout = documentInputLayout;
    this.nextButton = nextButton;
    this.progressView = progressView;
    this.recipientNumberEditText = recipientNumberEditText;
    this.recipientNumberInputLayout = recipientNumberInputLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_renewal, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRenewalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Checks run descriptionTv, documentEt, documentInputLayout, nextButton, progressView,
    // recipientNumberEt, recipientNumberInputLayout, titleTv. For example, if both nextButton and
    // titleTv are missing, nextButton is reported because it comes first.
    missingId: {
      id = R.id.descriptionTv;
      HtmlTextView descriptionText = (HtmlTextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.documentEt;
      EditText documentEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (documentEditText == null) {
        break missingId;
      }

      id = R.id.documentInputLayout;
      TextInputLayout documentInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (documentInputLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recipientNumberEt;
      EditText recipientNumberEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (recipientNumberEditText == null) {
        break missingId;
      }

      id = R.id.recipientNumberInputLayout;
      // Needs the Material TextInputLayout class under this id; any other class fails the cast
      // before the null test.
      TextInputLayout recipientNumberInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (recipientNumberInputLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentRenewalBinding((RelativeLayout) rootView, descriptionText, documentEditText,
          documentInputLayout, nextButton, progressView, recipientNumberEditText,
          recipientNumberInputLayout, titleText);
    }
    // getResourceName returns the package:type/entry form, so a missing titleTv yields a message
    // ending in :id/titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
