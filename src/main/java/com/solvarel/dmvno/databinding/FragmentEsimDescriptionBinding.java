/*
 * Binds the eSIM description layout, with a ConstraintLayout root, to its texts, pay button,
 * progress frame, QR image and SwipeRefreshLayout. Callers get a binding from inflate, which
 * builds the tree from the layout resource and delegates, or from bind on a tree inflated
 * elsewhere. bind searches seven IDs in order and casts each hit to the field's type. It either
 * returns a fully populated binding or throws naming the first missing ID; there is no partial
 * result.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEsimDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView disableHint;

  @NonNull
  public final TextView name;

  @NonNull
  public final Button pay;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ImageView qrImage;

  /**
   * refresh is looked up last, so its absence is only reported after the six other children have
   * been found.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentEsimDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView disableHint, @NonNull TextView name,
      @NonNull Button pay, @NonNull FrameLayout progress, @NonNull ImageView qrImage,
      @NonNull SwipeRefreshLayout refresh) {
    this.rootView = rootView;
    this.description = description;
    this.disableHint = disableHint;
    this.name = name;
    this.pay = pay;
    this.progress = progress;
    this.qrImage = qrImage;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsimDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that its root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_esim_description, parent, false);
    // The root is added to parent only after inflation succeeds; parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimDescriptionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Field names differ from the resource entries here: disableHint comes from
      // R.id.disable_hint and qrImage from R.id.qr_image.
      id = R.id.disable_hint;
      TextView disableHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disableHint == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pay;
      Button pay = (Button) ViewBindings.findChildViewById(rootView, id);
      if (pay == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.qr_image;
      ImageView qrImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new FragmentEsimDescriptionBinding((ConstraintLayout) rootView, description,
          disableHint, name, pay, progress, qrImage, refresh);
    }
    // For example, with no qr_image child the block breaks at that step, id holds
    // R.id.qr_image, and refresh is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
