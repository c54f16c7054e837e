/*
 * Wraps one inflated screen layout and keeps direct references to its root ConstraintLayout and
 * twelve required child views, so callers reach them without repeated lookups. Callers either use
 * an inflate overload, which always ends in bind, or pass an already inflated root to bind
 * themselves. bind resolves every child by id in a fixed order and calls the private constructor
 * only after all twelve are found. As a result, every public field of a constructed instance is
 * non-null. The instance holds nothing but these final references, each set once.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFamilyUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is the concrete ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextInputLayout cityInputLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText nameField;

  @NonNull
  public final EditText phoneField;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final ConstraintLayout phoneLayout;

  @NonNull
  public final TextView phoneTitle;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView nameText;

  /**
   * Only stores references; the null checks have already run in bind before this is called.
   */
  private FragmentFamilyUpdateBinding(@NonNull ConstraintLayout rootView, @NonNull Button saveButton,
      @NonNull TextInputLayout cityInputLayout, @NonNull View divider,
      @NonNull EditText nameField, @NonNull EditText phoneField, @NonNull LinearLayout nameLayout,
      @NonNull ConstraintLayout phoneLayout, @NonNull TextView phoneTitle,
      @NonNull FrameLayout progress, @NonNull Toolbar toolbar, @NonNull TextView deleteText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.cityInputLayout = cityInputLayout;
    this.divider = divider;
    this.nameField = nameField;
    this.phoneField = phoneField;
    this.nameLayout = nameLayout;
    this.phoneLayout = phoneLayout;
    this.phoneTitle = phoneTitle;
    this.progress = progress;
    this.toolbar = toolbar;
    this.deleteText = deleteText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFamilyUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters suited to it, and
    // attachToRoot is false so the returned view is the layout's own root rather than parent,
    // which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_family_update, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // id is reassigned before every lookup, so on a break it still holds the first absent view in
    // this order; with both buttonSave and fieldName absent, the buttonSave check breaks first and
    // only that name is reported.
    missingId: {
      id = R.id.buttonSave;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.city_input_layout;
      TextInputLayout cityInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fieldName;
      EditText nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.fieldPhone;
      EditText phoneField = ViewBindings.findChildViewById(rootView, id);
      if (phoneField == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.phone_title;
      TextView phoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentFamilyUpdateBinding((ConstraintLayout) rootView, saveButton,
          cityInputLayout, divider, nameField, phoneField, nameLayout, phoneLayout, phoneTitle,
          progress, toolbar, deleteText, nameText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
