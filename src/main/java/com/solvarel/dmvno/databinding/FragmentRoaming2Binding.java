/*
 * Binds the views of the fragment_roaming2 layout to typed, final fields so callers can reach each
 * child without their own lookups. An instance comes only from inflate, which builds the layout
 * and hands its root to bind, or from bind called directly on a root that already exists. bind
 * looks up twenty-nine children by id in a fixed order. It stops at the first one that comes back
 * null and throws with that view's resource name; otherwise it passes every view to the private
 * constructor. Once built, the binding only holds references and neither changes nor re-checks the
 * views.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoaming2Binding implements ViewBinding {
  /**
   * Root of the bound layout, the same object that was passed to bind. bind casts it to
   * ConstraintLayout, so a layout whose root is some other type fails with a ClassCastException
   * instead of producing a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public child references are final. bind rejects any null lookup before it calls the
   * constructor, so none of them is null in an instance that exists.
   */
  @NonNull
  public final ConstraintLayout clCall;

  @NonNull
  public final ConstraintLayout clCallProgress;

  @NonNull
  public final ConstraintLayout clCountry;

  @NonNull
  public final ConstraintLayout clDashboard;

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clInternet;

  @NonNull
  public final ConstraintLayout clInternetProgress;

  @NonNull
  public final ConstraintLayout clSMS;

  @NonNull
  public final ConstraintLayout clSMSProgress;

  @NonNull
  public final ImageView imageCountry;

  @NonNull
  public final ImageView imageSmallCall;

  @NonNull
  public final ImageView imageSmallSMS;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final ProgressBar progressCall;

  @NonNull
  public final ProgressBar progressInternet;

  @NonNull
  public final ProgressBar progressSMS;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCallAmount;

  @NonNull
  public final TextView tvCallWarning;

  @NonNull
  public final TextView tvCountryDescription;

  @NonNull
  public final TextView tvCountryTitle;

  @NonNull
  public final TextView tvInternetAmount;

  @NonNull
  public final TextView tvInternetWarning;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSMSAmount;

  @NonNull
  public final TextView tvSMSWarning;

  @NonNull
  public final TextView tvStatusAction;

  @NonNull
  public final TextView tvStatusDesc;

  /**
   * Private, so bind is the only way to create an instance. It stores each argument as given, in
   * the order bind passes them, and does no checking of its own, relying on bind to have rejected
   * missing views first.
   */
  private FragmentRoaming2Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCall,
      @NonNull ConstraintLayout clCallProgress, @NonNull ConstraintLayout clCountry,
      @NonNull ConstraintLayout clDashboard, @NonNull ConstraintLayout clGroup,
      @NonNull ConstraintLayout clInternet, @NonNull ConstraintLayout clInternetProgress,
      @NonNull ConstraintLayout clSMS, @NonNull ConstraintLayout clSMSProgress,
      @NonNull ImageView imageCountry, @NonNull ImageView imageSmallCall,
      @NonNull ImageView imageSmallSMS, @NonNull LinearLayout llImages,
      @NonNull ProgressBar progressCall, @NonNull ProgressBar progressInternet,
      @NonNull ProgressBar progressSMS, @NonNull RelativeLayout rlStatus, @NonNull TextView tvBalance,
      @NonNull TextView tvCallAmount, @NonNull TextView tvCallWarning,
      @NonNull TextView tvCountryDescription, @NonNull TextView tvCountryTitle,
      @NonNull TextView tvInternetAmount, @NonNull TextView tvInternetWarning,
      @NonNull TextView tvNumber, @NonNull TextView tvSMSAmount, @NonNull TextView tvSMSWarning,
      @NonNull TextView tvStatusAction, @NonNull TextView tvStatusDesc) {
    this.rootView = rootView;
    this.clCall = clCall;
    this.clCallProgress = clCallProgress;
    this.clCountry = clCountry;
    this.clDashboard = clDashboard;
    this.clGroup = clGroup;
    this.clInternet = clInternet;
    this.clInternetProgress = clInternetProgress;
    this.clSMS = clSMS;
    this.clSMSProgress = clSMSProgress;
    this.imageCountry = imageCountry;
    this.imageSmallCall = imageSmallCall;
    this.imageSmallSMS = imageSmallSMS;
    this.llImages = llImages;
    this.progressCall = progressCall;
    this.progressInternet = progressInternet;
    this.progressSMS = progressSMS;
    this.rlStatus = rlStatus;
    this.tvBalance = tvBalance;
    this.tvCallAmount = tvCallAmount;
    this.tvCallWarning = tvCallWarning;
    this.tvCountryDescription = tvCountryDescription;
    this.tvCountryTitle = tvCountryTitle;
    this.tvInternetAmount = tvInternetAmount;
    this.tvInternetWarning = tvInternetWarning;
    this.tvNumber = tvNumber;
    this.tvSMSAmount = tvSMSAmount;
    this.tvSMSWarning = tvSMSWarning;
    this.tvStatusAction = tvStatusAction;
    this.tvStatusDesc = tvStatusDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container; use the
   * three-argument form when the root's layout_ attributes must take effect.
   */
  @NonNull
  public static FragmentRoaming2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must not be null when attachToParent is true, because parent is used
   * directly to add the root view.
   */
  @NonNull
  public static FragmentRoaming2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated layout root itself;
    // with attach set it would return the parent, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_roaming2, parent, false);
    if (attachToParent) {
      // Adding the root by hand after inflation keeps the returned root the same object whether or
      // not a parent is used.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing child ends in an exception rather than a null return, so callers never get a partly
   * filled binding. For example, if every view exists except tvSMSWarning, twenty-six lookups
   * succeed, id is left at R.id.tvSMSWarning, and the message names that resource.
   */
  @NonNull
  public static FragmentRoaming2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Every break skips the return at the end of this block and falls through to the error path.
    // Because id is written just before each lookup and only a null result breaks, id always holds
    // the id of the first view that was missing.
    missingId: {
      // Lookups run in alphabetical order of field name, and that order decides which view is
      // reported when several are missing: with both clCall and tvBalance absent, only clCall is
      // named.
      id = R.id.clCall;
      // Each cast assumes the view with this id has the declared type; a view of another class
      // throws ClassCastException here rather than the missing-view error.
      ConstraintLayout clCall = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCall == null) {
        break missingId;
      }

      id = R.id.clCallProgress;
      ConstraintLayout clCallProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCallProgress == null) {
        break missingId;
      }

      id = R.id.clCountry;
      ConstraintLayout clCountry = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCountry == null) {
        break missingId;
      }

      id = R.id.clDashboard;
      ConstraintLayout clDashboard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clDashboard == null) {
        break missingId;
      }

      id = R.id.clGroup;
      ConstraintLayout clGroup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.clInternet;
      ConstraintLayout clInternet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInternet == null) {
        break missingId;
      }

      id = R.id.clInternetProgress;
      ConstraintLayout clInternetProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInternetProgress == null) {
        break missingId;
      }

      id = R.id.clSMS;
      ConstraintLayout clSMS = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSMS == null) {
        break missingId;
      }

      id = R.id.clSMSProgress;
      ConstraintLayout clSMSProgress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSMSProgress == null) {
        break missingId;
      }

      id = R.id.imageCountry;
      ImageView imageCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageCountry == null) {
        break missingId;
      }

      id = R.id.imageSmallCall;
      ImageView imageSmallCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSmallCall == null) {
        break missingId;
      }

      id = R.id.imageSmallSMS;
      ImageView imageSmallSMS = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSmallSMS == null) {
        break missingId;
      }

      id = R.id.llImages;
      LinearLayout llImages = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.progressCall;
      ProgressBar progressCall = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressCall == null) {
        break missingId;
      }

      id = R.id.progressInternet;
      ProgressBar progressInternet = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressInternet == null) {
        break missingId;
      }

      id = R.id.progressSMS;
      ProgressBar progressSMS = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressSMS == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCallAmount;
      TextView tvCallAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallAmount == null) {
        break missingId;
      }

      id = R.id.tvCallWarning;
      TextView tvCallWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCallWarning == null) {
        break missingId;
      }

      id = R.id.tvCountryDescription;
      TextView tvCountryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryDescription == null) {
        break missingId;
      }

      id = R.id.tvCountryTitle;
      TextView tvCountryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryTitle == null) {
        break missingId;
      }

      id = R.id.tvInternetAmount;
      TextView tvInternetAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInternetAmount == null) {
        break missingId;
      }

      id = R.id.tvInternetWarning;
      TextView tvInternetWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInternetWarning == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSMSAmount;
      TextView tvSMSAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSMSAmount == null) {
        break missingId;
      }

      id = R.id.tvSMSWarning;
      TextView tvSMSWarning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSMSWarning == null) {
        break missingId;
      }

      id = R.id.tvStatusAction;
      TextView tvStatusAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAction == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below it means all twenty-nine children
      // were found.
      id = R.id.tvStatusDesc;
      TextView tvStatusDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a missing child is reported before a
      // root of the wrong type would be.
      return new FragmentRoaming2Binding((ConstraintLayout) rootView, clCall, clCallProgress,
          clCountry, clDashboard, clGroup, clInternet, clInternetProgress, clSMS, clSMSProgress,
          imageCountry, imageSmallCall, imageSmallSMS, llImages, progressCall, progressInternet,
          progressSMS, rlStatus, tvBalance, tvCallAmount, tvCallWarning, tvCountryDescription,
          tvCountryTitle, tvInternetAmount, tvInternetWarning, tvNumber, tvSMSAmount, tvSMSWarning,
          tvStatusAction, tvStatusDesc);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate calls bind without catching, so this exception reaches whoever called either inflate
    // or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
