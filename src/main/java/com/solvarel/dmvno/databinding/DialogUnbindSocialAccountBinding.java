/*
 * Binds the dialog_unbind_social_account layout, which has cancel and unbind buttons, an image and
 * two text views under a ConstraintLayout root returned by getRoot. Inflation passes the new tree
 * to bind, which checks each ID in order and either builds the object or throws with the first
 * missing ID. Several fields are named differently from their layout IDs: imageView comes from
 * imageView8, textViewFirst from textView17 and textViewSecond from textView28. Renaming an ID in
 * the layout therefore also requires editing the matching constant in bind.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUnbindSocialAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnUnbind;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  private DialogUnbindSocialAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnUnbind, @NonNull ImageView imageView,
      @NonNull TextView textViewFirst, @NonNull TextView textViewSecond) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnUnbind = btnUnbind;
    this.imageView = imageView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnbindSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller is responsible for placing
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnbindSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params; the explicit addView below handles attaching,
    // so the returned root is always the layout's own.
    View root = inflater.inflate(R.layout.dialog_unbind_social_account, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnbindSocialAccountBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw, leaving id at the ID that failed.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnUnbind;
      Button btnUnbind = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUnbind == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textViewFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewFirst == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textViewSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewSecond == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the root is cast to ConstraintLayout without a check.
      return new DialogUnbindSocialAccountBinding((ConstraintLayout) rootView, btnCancel, btnUnbind,
          imageView, textViewFirst, textViewSecond);
    }
    // Turns the integer ID into its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
