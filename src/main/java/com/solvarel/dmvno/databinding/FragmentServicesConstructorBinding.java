/*
 * Holds the twenty-five child views of the fragment_services_constructor layout, with a
 * RelativeLayout root. The inflate overloads inflate that layout and pass the root to bind, which
 * is also usable on its own for a root that is already inflated. bind looks up each ID in a fixed
 * sequence, keeps every found view in a local, and calls the private constructor only when all of
 * them are present. Any null result leaves the labeled block early, and the method throws a
 * NullPointerException carrying the resource name of the ID that failed. Every public field is
 * therefore non-null on any instance.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentServicesConstructorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout and filled from R.id.btnEnterPromoCode, so it is a layout
   * container and not a Button subclass despite the ID.
   */
  @NonNull
  public final ConstraintLayout enterPromoCodeButton;

  @NonNull
  public final Button nextButton;

  /**
   * Comes from R.id.flProgress, not the progress ID used by the roaming bindings, so code
   * shared across these bindings cannot assume one progress ID.
   */
  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final ImageView discountImage;

  @NonNull
  public final ImageView bundleServicesInfoImage;

  @NonNull
  public final ImageView subscriptionServicesInfoImage;

  @NonNull
  public final ConstraintLayout trialLayout;

  /**
   * Five separate RecyclerViews, for calls, internet, promo codes, SMS and subscriptions, each
   * come from their own rv-prefixed ID, so each needs its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView callsServicesList;

  @NonNull
  public final RecyclerView internetServicesList;

  @NonNull
  public final RecyclerView promoCodesList;

  @NonNull
  public final RecyclerView smsServicesList;

  @NonNull
  public final RecyclerView subscriptionServicesList;

  /**
   * Declared as android.widget.Switch, so the view under R.id.switchTrial must be that class
   * or a subclass of it for the cast in bind to succeed.
   */
  @NonNull
  public final Switch trialSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from R.id.trialDescText; trialNameText uses the ID of the same name.
   */
  @NonNull
  public final TextView trialDescriptionText;

  @NonNull
  public final TextView trialNameText;

  /**
   * Together with subscriptionsSumText and totalSumText, these are three separate TextViews from
   * tvBundlesSum, tvSubscriptionsSum and tvTotalSum; this class only binds them and computes no
   * sums.
   */
  @NonNull
  public final TextView bundlesSumText;

  @NonNull
  public final TextView callsDescriptionText;

  @NonNull
  public final TextView internetDescriptionText;

  @NonNull
  public final TextView promoDescriptionText;

  @NonNull
  public final TextView promoTitleText;

  @NonNull
  public final TextView smsDescriptionText;

  @NonNull
  public final TextView subscriptionsSumText;

  @NonNull
  public final TextView totalSumText;

  /**
   * bind passes its locals to this constructor strictly by position. Ten TextViews, five
   * RecyclerViews, three ImageViews and two ConstraintLayouts share types, so a reordered argument
   * still compiles but silently wires a field to the wrong view.
   */
  private FragmentServicesConstructorBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout enterPromoCodeButton, @NonNull Button nextButton,
      @NonNull FrameLayout progressLayout, @NonNull ImageView discountImage,
      @NonNull ImageView bundleServicesInfoImage,
      @NonNull ImageView subscriptionServicesInfoImage, @NonNull ConstraintLayout trialLayout,
      @NonNull RecyclerView callsServicesList, @NonNull RecyclerView internetServicesList,
      @NonNull RecyclerView promoCodesList, @NonNull RecyclerView smsServicesList,
      @NonNull RecyclerView subscriptionServicesList, @NonNull Switch trialSwitch,
      @NonNull Toolbar toolbar, @NonNull TextView trialDescriptionText,
      @NonNull TextView trialNameText, @NonNull TextView bundlesSumText,
      @NonNull TextView callsDescriptionText, @NonNull TextView internetDescriptionText,
      @NonNull TextView promoDescriptionText, @NonNull TextView promoTitleText,
      @NonNull TextView smsDescriptionText, @NonNull TextView subscriptionsSumText,
      @NonNull TextView totalSumText) {
    this.rootView = rootView;
    this.enterPromoCodeButton = enterPromoCodeButton;
    this.nextButton = nextButton;
    this.progressLayout = progressLayout;
    this.discountImage = discountImage;
    this.bundleServicesInfoImage = bundleServicesInfoImage;
    this.subscriptionServicesInfoImage = subscriptionServicesInfoImage;
    this.trialLayout = trialLayout;
    this.callsServicesList = callsServicesList;
    this.internetServicesList = internetServicesList;
    this.promoCodesList = promoCodesList;
    this.smsServicesList = smsServicesList;
    this.subscriptionServicesList = subscriptionServicesList;
    this.trialSwitch = trialSwitch;
    this.toolbar = toolbar;
    this.trialDescriptionText = trialDescriptionText;
    this.trialNameText = trialNameText;
    this.bundlesSumText = bundlesSumText;
    this.callsDescriptionText = callsDescriptionText;
    this.internetDescriptionText = internetDescriptionText;
    this.promoDescriptionText = promoDescriptionText;
    this.promoTitleText = promoTitleText;
    this.smsDescriptionText = smsDescriptionText;
    this.subscriptionsSumText = subscriptionsSumText;
    this.totalSumText = totalSumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesConstructorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout parameters; the caller attaches it, for
    // example by returning it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesConstructorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only to build layout parameters, since attach is false here; with
    // attachToParent true, the following addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_services_constructor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesConstructorBinding bind(@NonNull View rootView) {
    int id;
    // The block holds twenty-five lookups in a fixed sequence. id is updated before each one, so
    // after a break it names the first absent view, and views listed after it are not checked.
    missingId: {
      id = R.id.btnEnterPromoCode;
      // Each cast fixes the expected class for its ID; a view of another class under that ID
      // throws ClassCastException instead of the missing-view exception.
      ConstraintLayout enterPromoCodeButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCodeButton == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.imageDiscount;
      ImageView discountImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (discountImage == null) {
        break missingId;
      }

      id = R.id.ivBundleServicesInfo;
      ImageView bundleServicesInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bundleServicesInfoImage == null) {
        break missingId;
      }

      id = R.id.ivSubscriptionServicesInfo;
      ImageView subscriptionServicesInfoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServicesInfoImage == null) {
        break missingId;
      }

      id = R.id.layoutTrial;
      ConstraintLayout trialLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (trialLayout == null) {
        break missingId;
      }

      id = R.id.rvCallsServices;
      RecyclerView callsServicesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (callsServicesList == null) {
        break missingId;
      }

      id = R.id.rvInternetServices;
      RecyclerView internetServicesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (internetServicesList == null) {
        break missingId;
      }

      id = R.id.rvPromoCodes;
      RecyclerView promoCodesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (promoCodesList == null) {
        break missingId;
      }

      id = R.id.rvSMSServices;
      RecyclerView smsServicesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (smsServicesList == null) {
        break missingId;
      }

      id = R.id.rvSubscriptionServices;
      RecyclerView subscriptionServicesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionServicesList == null) {
        break missingId;
      }

      id = R.id.switchTrial;
      // Cast to android.widget.Switch; a switch widget that does not extend this class under
      // R.id.switchTrial would fail here.
      Switch trialSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (trialSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trialDescText;
      TextView trialDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trialDescriptionText == null) {
        break missingId;
      }

      id = R.id.trialNameText;
      TextView trialNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (trialNameText == null) {
        break missingId;
      }

      id = R.id.tvBundlesSum;
      TextView bundlesSumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bundlesSumText == null) {
        break missingId;
      }

      id = R.id.tvCallsDescription;
      TextView callsDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (callsDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvInternetDescription;
      TextView internetDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (internetDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvPromoDescription;
      TextView promoDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promoDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvPromoTitle;
      TextView promoTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (promoTitleText == null) {
        break missingId;
      }

      id = R.id.tvSMSDescription;
      TextView smsDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smsDescriptionText == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionsSum;
      TextView subscriptionsSumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsSumText == null) {
        break missingId;
      }

      id = R.id.tvTotalSum;
      TextView totalSumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalSumText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws; the argument list mirrors the
      // constructor's parameter order exactly.
      return new FragmentServicesConstructorBinding((RelativeLayout) rootView,
          enterPromoCodeButton, nextButton, progressLayout, discountImage, bundleServicesInfoImage,
          subscriptionServicesInfoImage, trialLayout, callsServicesList, internetServicesList,
          promoCodesList, smsServicesList, subscriptionServicesList, trialSwitch, toolbar,
          trialDescriptionText, trialNameText, bundlesSumText, callsDescriptionText,
          internetDescriptionText, promoDescriptionText, promoTitleText, smsDescriptionText,
          subscriptionsSumText, totalSumText);
    }
    // For example, if every lookup through tvSubscriptionsSum succeeds but tvTotalSum is absent,
    // id still holds R.id.tvTotalSum, and the thrown message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
