/*
 * Binds the eSIM price layout, rooted in a RelativeLayout, to its pay button, replacement and
 * total sections, info block, progress frame and two price texts. inflate produces the tree and
 * forwards its root to bind. bind runs seven lookups in a fixed order, casts each result to the
 * declared type and constructs the binding only when all succeed. A missing child ends the lookups
 * at once and surfaces as a NullPointerException carrying that child's resource name.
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

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEsimPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  /**
   * esimReplaceLayout and totalLayout have the same RelativeLayout type as the root, but each is
   * found by its own ID.
   */
  @NonNull
  public final RelativeLayout esimReplaceLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RelativeLayout totalLayout;

  @NonNull
  public final TextView tvReplacePrice;

  @NonNull
  public final TextView tvTotal;

  private FragmentEsimPriceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull RelativeLayout esimReplaceLayout, @NonNull LinearLayout infoLayout,
      @NonNull FrameLayout progress, @NonNull RelativeLayout totalLayout,
      @NonNull TextView tvReplacePrice, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.esimReplaceLayout = esimReplaceLayout;
    this.infoLayout = infoLayout;
    this.progress = progress;
    this.totalLayout = totalLayout;
    this.tvReplacePrice = tvReplacePrice;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsimPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is detached and its root layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_esim_price, parent, false);
    if (attachToParent) {
      // This call requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimPriceBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnPay;
      Button btnPay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Resource entries mix styles: esim_replace_layout, info_layout and total_layout are snake
      // case, while btnPay, tvReplacePrice and tvTotal match their field names.
      id = R.id.esim_replace_layout;
      RelativeLayout esimReplaceLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (esimReplaceLayout == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.total_layout;
      RelativeLayout totalLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.tvReplacePrice;
      TextView tvReplacePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReplacePrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new FragmentEsimPriceBinding((RelativeLayout) rootView, btnPay, esimReplaceLayout,
          infoLayout, progress, totalLayout, tvReplacePrice, tvTotal);
    }
    // With every child but tvTotal present, the block breaks at the last step and the message
    // names the resource entry of R.id.tvTotal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
