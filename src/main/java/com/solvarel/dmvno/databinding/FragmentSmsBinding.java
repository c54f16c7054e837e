/*
 * Gives typed access to the ten required children of the fragment_sms layout under a
 * ConstraintLayout root, among them four EditText fields named first to fourth, a resend text, an
 * error text and a toolbar. The inflate overloads produce the root and pass it to bind, and bind
 * can also be called on a view inflated elsewhere. Every public field is final and set once by the
 * private constructor, so the references cannot be swapped after binding.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSmsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText first;

  @NonNull
  public final EditText fourth;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final TextView resend;

  @NonNull
  public final EditText second;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final EditText third;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMessage;

  private FragmentSmsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText first,
      @NonNull EditText fourth, @NonNull FrameLayout progress, @NonNull TextView resend,
      @NonNull EditText second, @NonNull TextView subtitle, @NonNull EditText third,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvErrorMessage) {
    this.rootView = rootView;
    this.first = first;
    this.fourth = fourth;
    this.progress = progress;
    this.resend = resend;
    this.second = second;
    this.subtitle = subtitle;
    this.third = third;
    this.title = title;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root gets no parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because with it set inflate would return
    // the parent. The root is attached by hand instead, so bind still gets the layout root. A true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order rather than the order the fields are used. The first
    // null result breaks out, so later ids are never examined and only one missing view is
    // reported per call.
    missingId: {
      id = R.id.first;
      EditText first = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      EditText fourth = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.resend;
      TextView resend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.second;
      EditText second = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.third;
      EditText third = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvErrorMessage;
      TextView tvErrorMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMessage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout, and it runs only after all ten children were found.
      return new FragmentSmsBinding((ConstraintLayout) rootView, first, fourth, progress, resend,
          second, subtitle, third, title, toolbar, tvErrorMessage);
    }
    // id holds the last value assigned before the break, e.g. R.id.second if first, fourth,
    // progress and resend resolved; its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
