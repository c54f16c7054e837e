/*
 * Wraps the referral-info screen in an object whose public final fields give typed access to its
 * eleven child views. Both inflate overloads inflate fragment_referral_info and pass the root to
 * bind. A root the caller already has can be given to bind directly. bind checks each id in a
 * fixed order and calls the private constructor only when all of them are present. An instance
 * therefore never holds a null view: the first absent id aborts binding with an exception that
 * names it.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReferralInfoBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to that class; a layout with another top
   * element fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ImageView descriptionImage;

  @NonNull
  public final EditText promoCodeEditText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RelativeLayout statisticsLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after every check has passed, so each field receives a non-null
   * reference exactly once.
   */
  private FragmentReferralInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button shareButton, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout codeLayout, @NonNull ImageView descriptionImage,
      @NonNull EditText promoCodeEditText, @NonNull ImageView closeImage,
      @NonNull FrameLayout progressLayout, @NonNull RelativeLayout statisticsLayout,
      @NonNull TextView badgeText, @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.shareButton = shareButton;
    this.buttonLayout = buttonLayout;
    this.codeLayout = codeLayout;
    this.descriptionImage = descriptionImage;
    this.promoCodeEditText = promoCodeEditText;
    this.closeImage = closeImage;
    this.progressLayout = progressLayout;
    this.statisticsLayout = statisticsLayout;
    this.badgeText = badgeText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's XML layout_ attributes and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root. Attaching
    // here is always false, because an attaching inflate would return the parent, and bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_referral_info, parent, false);
    // If this is true and parent is null, addView throws NullPointerException, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in declaration order, so when several views are missing only the first one is
   * named, for example btnShare before button_layout.
   */
  @NonNull
  public static FragmentReferralInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // A break leaves this block and falls through to the throw below; the return at its end is the
    // only normal exit.
    missingId: {
      id = R.id.btnShare;
      // The cast runs before the null test, so a view of another class under this id raises
      // ClassCastException instead of the missing-view message.
      Button shareButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.button_layout;
      LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.code_layout;
      LinearLayout codeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.description_image;
      ImageView descriptionImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      EditText promoCodeEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (promoCodeEditText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rlStatistics;
      RelativeLayout statisticsLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (statisticsLayout == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentReferralInfoBinding((ConstraintLayout) rootView, shareButton,
          buttonLayout, codeLayout, descriptionImage, promoCodeEditText, closeImage, progressLayout,
          statisticsLayout, badgeText, descriptionText, titleText);
    }
    // getResourceName gives the package:type/entry form, so a missing btnShare is reported as
    // something like <package>:id/btnShare.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
