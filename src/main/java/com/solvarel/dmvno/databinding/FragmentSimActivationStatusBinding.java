/*
 * Binds the fragment_sim_activation_status layout into one object holding typed, final references
 * to nineteen child views under a RelativeLayout root. Either inflate overload builds the tree and
 * hands its root to bind. bind looks the children up by id in declaration order and constructs the
 * object only once every lookup has returned a view. The first absent id stops binding with a
 * NullPointerException naming it, so a caller never receives a partly filled binding.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimActivationStatusBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed View to RelativeLayout, so a layout whose root is
   * another class fails there with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The eight Button fields that follow, like the rest, are assigned only by the private
   * constructor and so are never null on a returned binding.
   */
  @NonNull
  public final Button buttonActivate;

  @NonNull
  public final Button buttonChangeNumber;

  @NonNull
  public final Button buttonCompleteSignIn;

  @NonNull
  public final Button buttonESIM;

  @NonNull
  public final Button buttonESIMQR;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final Button buttonPay;

  @NonNull
  public final Button buttonRescan;

  @NonNull
  public final ImageView imageClock;

  @NonNull
  public final ImageView imageDone;

  /**
   * progress and progressStatus are separate views of different classes, a FrameLayout and a
   * ProgressBar, each found by its own id.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ProgressBar progressStatus;

  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances exist only through bind; the argument order must match the call at the
   * end of bind, since many parameters share a type and a swapped pair would still compile.
   */
  private FragmentSimActivationStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonActivate, @NonNull Button buttonChangeNumber,
      @NonNull Button buttonCompleteSignIn, @NonNull Button buttonESIM,
      @NonNull Button buttonESIMQR, @NonNull Button buttonNext, @NonNull Button buttonPay,
      @NonNull Button buttonRescan, @NonNull ImageView imageClock, @NonNull ImageView imageDone,
      @NonNull FrameLayout progress, @NonNull ProgressBar progressStatus,
      @NonNull SwipeRefreshLayout srlRefresh, @NonNull Toolbar toolbar, @NonNull TextView tvChat,
      @NonNull TextView tvName, @NonNull TextView tvPercentage, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.buttonActivate = buttonActivate;
    this.buttonChangeNumber = buttonChangeNumber;
    this.buttonCompleteSignIn = buttonCompleteSignIn;
    this.buttonESIM = buttonESIM;
    this.buttonESIMQR = buttonESIMQR;
    this.buttonNext = buttonNext;
    this.buttonPay = buttonPay;
    this.buttonRescan = buttonRescan;
    this.imageClock = imageClock;
    this.imageDone = imageDone;
    this.progress = progress;
    this.progressStatus = progressStatus;
    this.srlRefresh = srlRefresh;
    this.toolbar = toolbar;
    this.tvChat = tvChat;
    this.tvName = tvName;
    this.tvPercentage = tvPercentage;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no container layout parameters and stays detached until
   * the caller adds it.
   */
  @NonNull
  public static FragmentSimActivationStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimActivationStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here and done manually below, so inflate returns the layout's
    // own root rather than parent, which bind needs in order to search the right tree; parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_sim_activation_status, parent, false);
    // A true attachToParent requires a non-null parent, which is dereferenced on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimActivationStatusBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if the first eighteen lookups succeed and tvStatus is absent, id holds
    // R.id.tvStatus when the break leaves the block, so the exception below names tvStatus;
    // had buttonActivate been absent instead, none of the other eighteen lookups would run.
    missingId: {
      id = R.id.buttonActivate;
      Button buttonActivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivate == null) {
        break missingId;
      }

      id = R.id.buttonChangeNumber;
      Button buttonChangeNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeNumber == null) {
        break missingId;
      }

      id = R.id.buttonCompleteSignIn;
      Button buttonCompleteSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonCompleteSignIn == null) {
        break missingId;
      }

      id = R.id.buttonESIM;
      Button buttonESIM = ViewBindings.findChildViewById(rootView, id);
      if (buttonESIM == null) {
        break missingId;
      }

      id = R.id.buttonESIMQR;
      Button buttonESIMQR = ViewBindings.findChildViewById(rootView, id);
      if (buttonESIMQR == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonPay;
      Button buttonPay = ViewBindings.findChildViewById(rootView, id);
      if (buttonPay == null) {
        break missingId;
      }

      id = R.id.buttonRescan;
      Button buttonRescan = ViewBindings.findChildViewById(rootView, id);
      if (buttonRescan == null) {
        break missingId;
      }

      id = R.id.imageClock;
      ImageView imageClock = ViewBindings.findChildViewById(rootView, id);
      if (imageClock == null) {
        break missingId;
      }

      id = R.id.imageDone;
      ImageView imageDone = ViewBindings.findChildViewById(rootView, id);
      if (imageDone == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressStatus;
      ProgressBar progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.srlRefresh;
      SwipeRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nineteen locals are non-null; their order here fixes which field
      // each view lands in.
      return new FragmentSimActivationStatusBinding((RelativeLayout) rootView, buttonActivate,
          buttonChangeNumber, buttonCompleteSignIn, buttonESIM, buttonESIMQR, buttonNext, buttonPay,
          buttonRescan, imageClock, imageDone, progress, progressStatus, srlRefresh, toolbar, tvChat,
          tvName, tvPercentage, tvStatus);
    }
    // getResourceName resolves the numeric id to its resource name so the message is readable;
    // only the first missing view is reported, so fixing a layout may bring up further missing ids
    // one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
