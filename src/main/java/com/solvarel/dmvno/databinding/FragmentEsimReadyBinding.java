/*
 * Binds the eSIM-ready layout, a ConstraintLayout root, to fourteen child views. These are an
 * activation button, a nested ConstraintLayout, several images including the QR image and
 * watch_video, numbered text views, an alert text and a progress frame. inflate builds the tree
 * and passes its root to bind, which resolves the children one at a time and builds the binding
 * only after all fourteen succeed. Any absent child ends the search with a NullPointerException
 * named after that child's resource entry.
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

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentEsimReadyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from R.id.btnActivateESIM; the field name changes the capitalisation, so searches
   * for the resource entry must use the upper-case form.
   */
  @NonNull
  public final Button btnActivateEsim;

  /**
   * Looked up by R.id.constraintLayout, whereas rootView is filled from the view passed to
   * bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvActivateAlert;

  @NonNull
  public final ImageView watchVideo;

  /**
   * Parameters follow the lookup order in bind, so adding a view means changing the fields, this
   * signature, the assignments and the constructor call together.
   */
  private FragmentEsimReadyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActivateEsim, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull FrameLayout progress, @NonNull ImageView qrImage, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView tvActivateAlert,
      @NonNull ImageView watchVideo) {
    this.rootView = rootView;
    this.btnActivateEsim = btnActivateEsim;
    this.constraintLayout = constraintLayout;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.progress = progress;
    this.qrImage = qrImage;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvActivateAlert = tvActivateAlert;
    this.watchVideo = watchVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsimReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout root, which bind needs for its
    // ConstraintLayout cast, rather than parent.
    View root = inflater.inflate(R.layout.fragment_esim_ready, parent, false);
    // parent is only read when attachToParent is true, and it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimReadyBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnActivateESIM;
      Button btnActivateEsim = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnActivateEsim == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The three images are searched in number order; one missing ImageView stops the search
      // before the higher numbers.
      id = R.id.imageView4;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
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

      // textView2 through textView6 are five separate required TextViews; there is no textView1
      // lookup in this binding.
      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvActivateAlert;
      TextView tvActivateAlert = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivateAlert == null) {
        break missingId;
      }

      // watchVideo, from R.id.watch_video, is the final lookup, so it is checked only after
      // thirteen others succeed.
      id = R.id.watch_video;
      ImageView watchVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (watchVideo == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here, not the NullPointerException below.
      return new FragmentEsimReadyBinding((ConstraintLayout) rootView, btnActivateEsim,
          constraintLayout, imageView4, imageView5, imageView6, progress, qrImage, textView2,
          textView3, textView4, textView5, textView6, tvActivateAlert, watchVideo);
    }
    // For example, if textView4 is absent, id equals R.id.textView4 at the break, textView5
    // onward are never searched, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
