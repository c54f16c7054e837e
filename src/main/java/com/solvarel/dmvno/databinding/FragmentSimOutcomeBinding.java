/*
 * Binds the fragment_sim_outcome layout into an object holding final, typed references to nineteen
 * children of a RelativeLayout root. The inflate overloads create the tree and hand the new root
 * to bind. bind resolves every child by id in declaration order and constructs the object only if
 * none is missing. A missing child aborts binding with a NullPointerException carrying that
 * child's resource name, so callers never see a partial binding.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSimOutcomeBinding implements ViewBinding {
  /**
   * Root of the layout, set from the View passed to bind after a cast, so binding any view that is
   * not a RelativeLayout fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public fields are final and non-null after construction, because bind passes them to the
   * constructor only after checking each one.
   */
  @NonNull
  public final Button btnActivate;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RelativeLayout rlESIM;

  @NonNull
  public final RelativeLayout rlProvider;

  @NonNull
  public final RelativeLayout rlTotal;

  @NonNull
  public final RecyclerView rvPrices;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The ten TextView fields from here on share one type, so only the constructor's parameter order
   * keeps each view in its matching field.
   */
  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvESIMPrice;

  @NonNull
  public final TextView tvESIMTitle;

  @NonNull
  public final TextView tvOperatorChange;

  @NonNull
  public final TextView tvPhonePrice;

  @NonNull
  public final TextView tvProvider;

  @NonNull
  public final TextView tvReScan;

  @NonNull
  public final TextView tvSkipPayment;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private so that bind is the only way in; keep its parameter order in step with the call at the
   * end of bind.
   */
  private FragmentSimOutcomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnActivate,
      @NonNull Button btnPay, @NonNull LinearLayout llInfo, @NonNull FrameLayout progress,
      @NonNull RelativeLayout rlESIM, @NonNull RelativeLayout rlProvider,
      @NonNull RelativeLayout rlTotal, @NonNull RecyclerView rvPrices, @NonNull Toolbar toolbar,
      @NonNull TextView tvChangeOrder, @NonNull TextView tvESIMPrice,
      @NonNull TextView tvESIMTitle, @NonNull TextView tvOperatorChange,
      @NonNull TextView tvPhonePrice, @NonNull TextView tvProvider, @NonNull TextView tvReScan,
      @NonNull TextView tvSkipPayment, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnPay = btnPay;
    this.llInfo = llInfo;
    this.progress = progress;
    this.rlESIM = rlESIM;
    this.rlProvider = rlProvider;
    this.rlTotal = rlTotal;
    this.rvPrices = rvPrices;
    this.toolbar = toolbar;
    this.tvChangeOrder = tvChangeOrder;
    this.tvESIMPrice = tvESIMPrice;
    this.tvESIMTitle = tvESIMTitle;
    this.tvOperatorChange = tvOperatorChange;
    this.tvPhonePrice = tvPhonePrice;
    this.tvProvider = tvProvider;
    this.tvReScan = tvReScan;
    this.tvSkipPayment = tvSkipPayment;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached: with a null parent the root has no container layout parameters until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentSimOutcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimOutcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root for bind to search; parent
    // only provides layout parameters, and the attach happens below when requested.
    View root = inflater.inflate(R.layout.fragment_sim_outcome, parent, false);
    // A requested attach dereferences parent, so passing true with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimOutcomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with btnActivate, btnPay and llInfo found but progress absent, id holds
    // R.id.progress at the break, the fifteen later lookups are skipped, and the exception
    // names progress.
    missingId: {
      id = R.id.btnActivate;
      Button btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rlESIM;
      RelativeLayout rlESIM = ViewBindings.findChildViewById(rootView, id);
      if (rlESIM == null) {
        break missingId;
      }

      id = R.id.rlProvider;
      RelativeLayout rlProvider = ViewBindings.findChildViewById(rootView, id);
      if (rlProvider == null) {
        break missingId;
      }

      id = R.id.rlTotal;
      RelativeLayout rlTotal = ViewBindings.findChildViewById(rootView, id);
      if (rlTotal == null) {
        break missingId;
      }

      id = R.id.rvPrices;
      RecyclerView rvPrices = ViewBindings.findChildViewById(rootView, id);
      if (rvPrices == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangeOrder;
      TextView tvChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tvESIMPrice;
      TextView tvESIMPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvESIMPrice == null) {
        break missingId;
      }

      id = R.id.tvESIMTitle;
      TextView tvESIMTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvESIMTitle == null) {
        break missingId;
      }

      id = R.id.tvOperatorChange;
      TextView tvOperatorChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorChange == null) {
        break missingId;
      }

      id = R.id.tvPhonePrice;
      TextView tvPhonePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonePrice == null) {
        break missingId;
      }

      id = R.id.tvProvider;
      TextView tvProvider = ViewBindings.findChildViewById(rootView, id);
      if (tvProvider == null) {
        break missingId;
      }

      id = R.id.tvReScan;
      TextView tvReScan = ViewBindings.findChildViewById(rootView, id);
      if (tvReScan == null) {
        break missingId;
      }

      id = R.id.tvSkipPayment;
      TextView tvSkipPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipPayment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only if all nineteen lookups returned views.
      return new FragmentSimOutcomeBinding((RelativeLayout) rootView, btnActivate, btnPay, llInfo,
          progress, rlESIM, rlProvider, rlTotal, rvPrices, toolbar, tvChangeOrder, tvESIMPrice,
          tvESIMTitle, tvOperatorChange, tvPhonePrice, tvProvider, tvReScan, tvSkipPayment, tvTitle,
          tvTotal);
    }
    // Turns the saved numeric id into a resource name for the message; a layout missing several
    // views reports just the earliest in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
