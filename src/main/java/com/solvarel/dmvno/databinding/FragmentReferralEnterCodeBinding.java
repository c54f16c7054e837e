/*
 * Gathers the views of the fragment_referral_enter_code layout into one object with a non-null
 * field for each. inflate builds the tree and passes its root to bind. bind treats that root as
 * container and then locates ten more views by ID, in a fixed order. The first one absent ends
 * binding with an exception naming it; otherwise the private constructor stores them all.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.solvarel.izi.R;

/** A view binding class for the layout file {@code fragment_referral_enter_code.xml}. */
public final class FragmentReferralEnterCodeBinding implements ViewBinding {
  /**
   * The layout's root, also stored as container; both fields refer to the same LinearLayout.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Taken directly from the root in bind, never searched for by ID.
   */
  @NonNull public final LinearLayout container;

  @NonNull public final Button btnApply;

  @NonNull public final TextView btnHelp;

  @NonNull public final EditText etPromoCode;

  @NonNull public final FrameLayout flProgress;

  @NonNull public final ImageView ivPull;

  /**
   * Distinct from container: this one is found by the ID linearLayout beneath the root.
   */
  @NonNull public final LinearLayout linearLayout;

  @NonNull public final TextInputLayout tilPromoCode;

  @NonNull public final TextView tvDescription;

  @NonNull public final TextView tvError;

  @NonNull public final TextView tvTitle;

  /**
   * Private; only bind builds instances, after confirming that each argument exists.
   */
  private FragmentReferralEnterCodeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull Button btnApply, @NonNull TextView btnHelp,
      @NonNull EditText etPromoCode, @NonNull FrameLayout flProgress, @NonNull ImageView ivPull,
      @NonNull LinearLayout linearLayout, @NonNull TextInputLayout tilPromoCode,
      @NonNull TextView tvDescription, @NonNull TextView tvError, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.btnApply = btnApply;
    this.btnHelp = btnHelp;
    this.etPromoCode = etPromoCode;
    this.flProgress = flProgress;
    this.ivPull = ivPull;
    this.linearLayout = linearLayout;
    this.tilPromoCode = tilPromoCode;
    this.tvDescription = tvDescription;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds without a parent, so no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the result the layout's own root; attaching, when
    // asked, happens separately below.
    View root = inflater.inflate(R.layout.fragment_referral_enter_code, parent, false);
    if (attachToParent) {
      // The parent must not be null here, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralEnterCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup; a root of another type fails with ClassCastException,
      // not with the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.btnApply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnHelp;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.etPromoCode;
      EditText etPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (etPromoCode == null) {
        break missingId;
      }

      id = R.id.flProgress;
      FrameLayout flProgress = ViewBindings.findChildViewById(rootView, id);
      if (flProgress == null) {
        break missingId;
      }

      id = R.id.ivPull;
      ImageView ivPull = ViewBindings.findChildViewById(rootView, id);
      if (ivPull == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tilPromoCode;
      TextInputLayout tilPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tilPromoCode == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvError;
      // findViewById-style searches ignore visibility, so tvError must exist in the layout even
      // while it is hidden, or binding fails.
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded, so every field of the new instance is
      // non-null.
      return new FragmentReferralEnterCodeBinding((LinearLayout) rootView, container, btnApply,
          btnHelp, etPromoCode, flProgress, ivPull, linearLayout, tilPromoCode, tvDescription,
          tvError, tvTitle);
    }
    // For example, if tilPromoCode is absent, the six earlier lookups pass, id becomes
    // R.id.tilPromoCode and the break arrives here, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
