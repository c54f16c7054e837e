/*
 * Binds the fragment_delete_account layout, whose root is a ConstraintLayout. inflate builds the
 * tree from that layout and passes it to bind, which finds twenty-three child views by ID and
 * stores them in the final fields of one holder. These views include five benefit groups, each
 * made of an icon, a title and a description, plus the btnBecomeMember and btnDeleteAccount
 * buttons. A missing view stops bind with a NullPointerException that names the first absent ID,
 * so every field of a returned holder is non-null.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solvarel.izi.R;

/**
 * Holds only view references and no other state. Two binds of the same tree give holders whose
 * fields point at the same views.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * Root ConstraintLayout, reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The five benefit groups all follow one pattern: IDs benefitNDescriptionTv, benefitNIv and
   * benefitNTitleTv, for N from 1 to 5, are bound to fields benefitNDescription, benefitNIcon and
   * benefitNTitle.
   */
  @NonNull
  public final TextView benefit1Description;

  @NonNull
  public final ImageView benefit1Icon;

  @NonNull
  public final TextView benefit1Title;

  @NonNull
  public final TextView benefit2Description;

  @NonNull
  public final ImageView benefit2Icon;

  @NonNull
  public final TextView benefit2Title;

  @NonNull
  public final TextView benefit3Description;

  @NonNull
  public final ImageView benefit3Icon;

  @NonNull
  public final TextView benefit3Title;

  @NonNull
  public final TextView benefit4Description;

  @NonNull
  public final ImageView benefit4Icon;

  @NonNull
  public final TextView benefit4Title;

  @NonNull
  public final TextView benefit5Description;

  @NonNull
  public final ImageView benefit5Icon;

  @NonNull
  public final TextView benefit5Title;

  @NonNull
  public final Button becomeMemberButton;

  @NonNull
  public final Button deleteAccountButton;

  /**
   * Bound to R.id.progress, which is a FrameLayout here as it is in the dashboard layouts.
   */
  @NonNull
  public final FrameLayout progressContainer;

  /**
   * Bound to R.id.textView17. The field name and the ID differ, so search by the ID when editing
   * the layout.
   */
  @NonNull
  public final TextView infoText;

  /**
   * Bound to R.id.titleTv.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Bound to R.id.tvName.
   */
  @NonNull
  public final TextView nameText;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView benefit1Description,
      @NonNull ImageView benefit1Icon, @NonNull TextView benefit1Title,
      @NonNull TextView benefit2Description, @NonNull ImageView benefit2Icon,
      @NonNull TextView benefit2Title, @NonNull TextView benefit3Description,
      @NonNull ImageView benefit3Icon, @NonNull TextView benefit3Title,
      @NonNull TextView benefit4Description, @NonNull ImageView benefit4Icon,
      @NonNull TextView benefit4Title, @NonNull TextView benefit5Description,
      @NonNull ImageView benefit5Icon, @NonNull TextView benefit5Title,
      @NonNull Button becomeMemberButton, @NonNull Button deleteAccountButton,
      @NonNull FrameLayout progressContainer, @NonNull TextView infoText,
      @NonNull TextView titleText, @NonNull Toolbar toolbar, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.benefit1Description = benefit1Description;
    this.benefit1Icon = benefit1Icon;
    this.benefit1Title = benefit1Title;
    this.benefit2Description = benefit2Description;
    this.benefit2Icon = benefit2Icon;
    this.benefit2Title = benefit2Title;
    this.benefit3Description = benefit3Description;
    this.benefit3Icon = benefit3Icon;
    this.benefit3Title = benefit3Title;
    this.benefit4Description = benefit4Description;
    this.benefit4Icon = benefit4Icon;
    this.benefit4Title = benefit4Title;
    this.benefit5Description = benefit5Description;
    this.benefit5Icon = benefit5Icon;
    this.benefit5Title = benefit5Title;
    this.becomeMemberButton = becomeMemberButton;
    this.deleteAccountButton = deleteAccountButton;
    this.progressContainer = progressContainer;
    this.infoText = infoText;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.nameText = nameText;
  }

  /**
   * Declared as ConstraintLayout so callers can use the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no container layout params and is not
   * attached.
   */
  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is cast to its field type, so a view with a matching ID but another class
   * throws ClassCastException, not NullPointerException.
   */
  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups follow ID name order, with app_bar_layout first and tvName last. For example, with
    // both benefit3Iv and toolbar absent, the message names only benefit3Iv, and the missing
    // toolbar shows up on the next run after benefit3Iv is restored.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.benefit1DescriptionTv;
      TextView benefit1Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit1Description == null) {
        break missingId;
      }

      id = R.id.benefit1Iv;
      ImageView benefit1Icon = ViewBindings.findChildViewById(rootView, id);
      if (benefit1Icon == null) {
        break missingId;
      }

      id = R.id.benefit1TitleTv;
      TextView benefit1Title = ViewBindings.findChildViewById(rootView, id);
      if (benefit1Title == null) {
        break missingId;
      }

      id = R.id.benefit2DescriptionTv;
      TextView benefit2Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit2Description == null) {
        break missingId;
      }

      id = R.id.benefit2Iv;
      ImageView benefit2Icon = ViewBindings.findChildViewById(rootView, id);
      if (benefit2Icon == null) {
        break missingId;
      }

      id = R.id.benefit2TitleTv;
      TextView benefit2Title = ViewBindings.findChildViewById(rootView, id);
      if (benefit2Title == null) {
        break missingId;
      }

      id = R.id.benefit3DescriptionTv;
      TextView benefit3Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit3Description == null) {
        break missingId;
      }

      id = R.id.benefit3Iv;
      ImageView benefit3Icon = ViewBindings.findChildViewById(rootView, id);
      if (benefit3Icon == null) {
        break missingId;
      }

      id = R.id.benefit3TitleTv;
      TextView benefit3Title = ViewBindings.findChildViewById(rootView, id);
      if (benefit3Title == null) {
        break missingId;
      }

      id = R.id.benefit4DescriptionTv;
      TextView benefit4Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit4Description == null) {
        break missingId;
      }

      id = R.id.benefit4Iv;
      ImageView benefit4Icon = ViewBindings.findChildViewById(rootView, id);
      if (benefit4Icon == null) {
        break missingId;
      }

      id = R.id.benefit4TitleTv;
      TextView benefit4Title = ViewBindings.findChildViewById(rootView, id);
      if (benefit4Title == null) {
        break missingId;
      }

      id = R.id.benefit5DescriptionTv;
      TextView benefit5Description = ViewBindings.findChildViewById(rootView, id);
      if (benefit5Description == null) {
        break missingId;
      }

      id = R.id.benefit5Iv;
      ImageView benefit5Icon = ViewBindings.findChildViewById(rootView, id);
      if (benefit5Icon == null) {
        break missingId;
      }

      id = R.id.benefit5TitleTv;
      TextView benefit5Title = ViewBindings.findChildViewById(rootView, id);
      if (benefit5Title == null) {
        break missingId;
      }

      id = R.id.btnBecomeMember;
      Button becomeMemberButton = ViewBindings.findChildViewById(rootView, id);
      if (becomeMemberButton == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      Button deleteAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountButton == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the tree's root is another type,
      // even after all twenty-three lookups succeed.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, appBarLayout,
          benefit1Description, benefit1Icon, benefit1Title, benefit2Description, benefit2Icon,
          benefit2Title, benefit3Description, benefit3Icon, benefit3Title, benefit4Description,
          benefit4Icon, benefit4Title, benefit5Description, benefit5Icon, benefit5Title,
          becomeMemberButton, deleteAccountButton, progressContainer, infoText, titleText, toolbar,
          nameText);
    }
    // id holds the ID whose lookup failed, because each break follows its own assignment. For
    // example, a missing btnDeleteAccount gives a message ending in id/btnDeleteAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
