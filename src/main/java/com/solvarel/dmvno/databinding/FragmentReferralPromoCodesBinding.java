/*
 * Gives typed access to the promo-codes screen: an enter-code button, a progress frame, a
 * RecyclerView of codes and a header text. Inflation through either overload ends in bind. bind
 * checks buttonEnterCode, flProgress, rvPromoCodes and tvHeader in that order and builds the
 * holder only when all four are present. The first absent id stops binding with a
 * NullPointerException naming it.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentReferralPromoCodesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button enterCodeButton;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView promoCodesList;

  @NonNull
  public final TextView headerText;

  private FragmentReferralPromoCodesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button enterCodeButton, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView promoCodesList, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.enterCodeButton = enterCodeButton;
    this.progressLayout = progressLayout;
    this.promoCodesList = promoCodesList;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are ignored and the hierarchy stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_referral_promo_codes, parent, false);
    // A true flag needs a non-null parent. The view is added only after inflation, so the value
    // handed to bind is the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralPromoCodesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = R.id.buttonEnterCode;
      // A view under this id that is not a Button throws ClassCastException here, not the
      // missing-view error.
      Button enterCodeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (enterCodeButton == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvPromoCodes;
      RecyclerView promoCodesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (promoCodesList == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      return new FragmentReferralPromoCodesBinding((ConstraintLayout) rootView, enterCodeButton,
          progressLayout, promoCodesList, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that lacks only tvHeader passes three checks and reports tvHeader's
    // resource name in this message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
