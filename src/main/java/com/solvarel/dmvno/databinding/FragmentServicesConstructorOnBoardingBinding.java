/*
 * Wraps the inflated services-constructor onboarding layout in an object holding direct references
 * to its title, logo, start button, toolbar and five benefit rows, each row being a title text, a
 * description text and an image. A caller gets an instance either from inflate, which builds the
 * view tree from the layout resource and then delegates to bind, or from bind on a tree it already
 * has. bind resolves every child once, so later access is a plain field read rather than a
 * repeated search of the tree. Every reference is required, and one absent id stops binding with
 * an exception naming that id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

/**
 * The constructor is private, so instances exist only through bind. Every field is therefore
 * non-null and tied to one view tree for the binding's lifetime.
 */
public final class FragmentServicesConstructorOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView benefit1DescriptionTv;

  @NonNull
  public final ImageView benefit1Iv;

  @NonNull
  public final TextView benefit1TitleTv;

  @NonNull
  public final TextView benefit2DescriptionTv;

  @NonNull
  public final ImageView benefit2Iv;

  @NonNull
  public final TextView benefit2TitleTv;

  @NonNull
  public final TextView benefit3DescriptionTv;

  @NonNull
  public final ImageView benefit3Iv;

  @NonNull
  public final TextView benefit3TitleTv;

  @NonNull
  public final TextView benefit4DescriptionTv;

  @NonNull
  public final ImageView benefit4Iv;

  @NonNull
  public final TextView benefit4TitleTv;

  @NonNull
  public final TextView benefit5DescriptionTv;

  @NonNull
  public final ImageView benefit5Iv;

  @NonNull
  public final TextView benefit5TitleTv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Button startButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the already-resolved views unchanged; bind has done all lookup and checking before
   * calling.
   */
  private FragmentServicesConstructorOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView benefit1DescriptionTv, @NonNull ImageView benefit1Iv,
      @NonNull TextView benefit1TitleTv, @NonNull TextView benefit2DescriptionTv,
      @NonNull ImageView benefit2Iv, @NonNull TextView benefit2TitleTv,
      @NonNull TextView benefit3DescriptionTv, @NonNull ImageView benefit3Iv,
      @NonNull TextView benefit3TitleTv, @NonNull TextView benefit4DescriptionTv,
      @NonNull ImageView benefit4Iv, @NonNull TextView benefit4TitleTv,
      @NonNull TextView benefit5DescriptionTv, @NonNull ImageView benefit5Iv,
      @NonNull TextView benefit5TitleTv, @NonNull ImageView logoIv, @NonNull Button startButton,
      @NonNull TextView titleTv, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.benefit1DescriptionTv = benefit1DescriptionTv;
    this.benefit1Iv = benefit1Iv;
    this.benefit1TitleTv = benefit1TitleTv;
    this.benefit2DescriptionTv = benefit2DescriptionTv;
    this.benefit2Iv = benefit2Iv;
    this.benefit2TitleTv = benefit2TitleTv;
    this.benefit3DescriptionTv = benefit3DescriptionTv;
    this.benefit3Iv = benefit3Iv;
    this.benefit3TitleTv = benefit3TitleTv;
    this.benefit4DescriptionTv = benefit4DescriptionTv;
    this.benefit4Iv = benefit4Iv;
    this.benefit4TitleTv = benefit4TitleTv;
    this.benefit5DescriptionTv = benefit5DescriptionTv;
    this.benefit5Iv = benefit5Iv;
    this.benefit5TitleTv = benefit5TitleTv;
    this.logoIv = logoIv;
    this.startButton = startButton;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout passed to bind, the view a fragment would hand back as its
    // content.
    return rootView;
  }

  /**
   * Searches the children of rootView for each required id in a fixed order and stops at the first
   * one that cannot be found. The root itself must be a ConstraintLayout, or the cast at the end
   * throws a ClassCastException.
   */
  @NonNull
  public static FragmentServicesConstructorOnBoardingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the failed
    // lookup, and the error path can name it.
    int id;
    // Any break leaves this block, skips the return and falls through to the exception below.
    // Reaching the return means all nineteen lookups succeeded.
    missingId: {
      // Lookups run in declaration order, so when several views are absent only the first in this
      // order is reported. For example, benefit1DescriptionTv is reported before benefit1Iv.
      id = R.id.benefit1DescriptionTv;
      TextView benefit1DescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit1DescriptionTv == null) {
        break missingId;
      }

      id = R.id.benefit1Iv;
      ImageView benefit1Iv = ViewBindings.findChildViewById(rootView, id);
      if (benefit1Iv == null) {
        break missingId;
      }

      id = R.id.benefit1TitleTv;
      TextView benefit1TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit1TitleTv == null) {
        break missingId;
      }

      id = R.id.benefit2DescriptionTv;
      TextView benefit2DescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit2DescriptionTv == null) {
        break missingId;
      }

      id = R.id.benefit2Iv;
      ImageView benefit2Iv = ViewBindings.findChildViewById(rootView, id);
      if (benefit2Iv == null) {
        break missingId;
      }

      id = R.id.benefit2TitleTv;
      TextView benefit2TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit2TitleTv == null) {
        break missingId;
      }

      id = R.id.benefit3DescriptionTv;
      TextView benefit3DescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit3DescriptionTv == null) {
        break missingId;
      }

      id = R.id.benefit3Iv;
      ImageView benefit3Iv = ViewBindings.findChildViewById(rootView, id);
      if (benefit3Iv == null) {
        break missingId;
      }

      id = R.id.benefit3TitleTv;
      TextView benefit3TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit3TitleTv == null) {
        break missingId;
      }

      id = R.id.benefit4DescriptionTv;
      TextView benefit4DescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit4DescriptionTv == null) {
        break missingId;
      }

      id = R.id.benefit4Iv;
      ImageView benefit4Iv = ViewBindings.findChildViewById(rootView, id);
      if (benefit4Iv == null) {
        break missingId;
      }

      id = R.id.benefit4TitleTv;
      TextView benefit4TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit4TitleTv == null) {
        break missingId;
      }

      id = R.id.benefit5DescriptionTv;
      TextView benefit5DescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit5DescriptionTv == null) {
        break missingId;
      }

      id = R.id.benefit5Iv;
      ImageView benefit5Iv = ViewBindings.findChildViewById(rootView, id);
      if (benefit5Iv == null) {
        break missingId;
      }

      id = R.id.benefit5TitleTv;
      TextView benefit5TitleTv = ViewBindings.findChildViewById(rootView, id);
      if (benefit5TitleTv == null) {
        break missingId;
      }

      id = R.id.logoIv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.startButton;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's top element is a ConstraintLayout, which getRoot's
      // return type depends on.
      return new FragmentServicesConstructorOnBoardingBinding((ConstraintLayout) rootView,
          benefit1DescriptionTv, benefit1Iv, benefit1TitleTv, benefit2DescriptionTv, benefit2Iv,
          benefit2TitleTv, benefit3DescriptionTv, benefit3Iv, benefit3TitleTv, benefit4DescriptionTv,
          benefit4Iv, benefit4TitleTv, benefit5DescriptionTv, benefit5Iv, benefit5TitleTv, logoIv,
          startButton, titleTv, toolbar);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry. For example,
    // if benefit2Iv were absent, id still equals R.id.benefit2Iv here and the message ends with
    // that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException instead of a binding with a null field,
    // so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentServicesConstructorOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place getRoot into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesConstructorOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater build the root's layout parameters
    // for that parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_services_constructor_on_boarding, parent, false);
    // Attaching needs a non-null parent; attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws with the root already added to parent.
    return bind(root);
  }
}
