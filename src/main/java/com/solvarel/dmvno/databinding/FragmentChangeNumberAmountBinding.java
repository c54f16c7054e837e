/*
 * Binds the fragment_change_number_amount layout, whose root is a RelativeLayout, to typed fields
 * for its info and total sections, next and pay buttons, prices RecyclerView, progress overlay and
 * total text. inflate passes the inflated root to bind. bind checks seven IDs in order and either
 * builds the binding or throws naming the first one missing.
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

import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChangeNumberAmountBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout infoLayout;

  public final Button nextButton;

  public final Button payButton;

  public final RecyclerView pricesRv;

  public final FrameLayout progressView;

  public final RelativeLayout totalLayout;

  public final TextView totalTv;

  /**
   * Only bind calls this, after null-checking each view, so the fields are never null.
   */
  private FragmentChangeNumberAmountBinding(RelativeLayout rootView,
      LinearLayout infoLayout, Button nextButton, Button payButton,
      RecyclerView pricesRv, FrameLayout progressView,
      RelativeLayout totalLayout, TextView totalTv) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.nextButton = nextButton;
    this.payButton = payButton;
    this.pricesRv = pricesRv;
    this.progressView = progressView;
    this.totalLayout = totalLayout;
    this.totalTv = totalTv;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentChangeNumberAmountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChangeNumberAmountBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the inflated root rather than the parent; when
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_number_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides which ID is reported when several are missing: with both pricesRv
   * and totalTv absent, the block exits at pricesRv.
   */
  public static FragmentChangeNumberAmountBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.info_layout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.payButton;
      Button payButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pricesRv;
      RecyclerView pricesRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pricesRv == null) {
        break missingId;
      }

      id = R.id.progressView;
      FrameLayout progressView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.total_layout;
      RelativeLayout totalLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalTv;
      TextView totalTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root class throws
      // ClassCastException even though every child was found.
      return new FragmentChangeNumberAmountBinding((RelativeLayout) rootView, infoLayout, nextButton,
          payButton, pricesRv, progressView, totalLayout, totalTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
