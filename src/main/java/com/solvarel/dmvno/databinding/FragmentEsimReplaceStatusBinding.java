/*
 * Binds the eSIM replacement-status layout, rooted in a RelativeLayout, to eleven children: text,
 * image, button, progress, refresh, toolbar and status views. inflate turns the layout resource
 * into a tree and hands its root to bind. bind looks each child up in order, casts it to the
 * field's type and fills the private constructor. The first child that cannot be found stops the
 * process with a NullPointerException naming its resource entry, so a returned binding always has
 * all eleven fields set.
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

public final class FragmentEsimReplaceStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chat;

  @NonNull
  public final ImageView clock;

  @NonNull
  public final ImageView done;

  @NonNull
  public final Button goToEsim;

  @NonNull
  public final Button next;

  @NonNull
  public final FrameLayout progress;

  /**
   * refresh is a SwipeRefreshLayout, while progress and statusProgress are a FrameLayout and a
   * ProgressBar; the casts in bind require exactly these types for each ID.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView status;

  @NonNull
  public final ProgressBar statusProgress;

  /**
   * toolbar is the androidx.appcompat Toolbar, so the view behind R.id.toolbar must be that
   * class or a subclass for the cast to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  private FragmentEsimReplaceStatusBinding(@NonNull RelativeLayout rootView, @NonNull TextView chat,
      @NonNull ImageView clock, @NonNull ImageView done, @NonNull Button goToEsim,
      @NonNull Button next, @NonNull FrameLayout progress, @NonNull SwipeRefreshLayout refresh,
      @NonNull TextView status, @NonNull ProgressBar statusProgress, @NonNull Toolbar toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.chat = chat;
    this.clock = clock;
    this.done = done;
    this.goToEsim = goToEsim;
    this.next = next;
    this.progress = progress;
    this.refresh = refresh;
    this.status = status;
    this.statusProgress = statusProgress;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEsimReplaceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEsimReplaceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching, when asked for, is done by
    // the next step.
    View root = inflater.inflate(R.layout.fragment_esim_replace_status, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEsimReplaceStatusBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.chat;
      TextView chat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.clock;
      ImageView clock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.done;
      ImageView done = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The snake-case entries go_to_esim and status_progress map to goToEsim and statusProgress;
      // the other entries use the field name as is.
      id = R.id.go_to_esim;
      Button goToEsim = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goToEsim == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = (Button) ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status_progress;
      ProgressBar statusProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (statusProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All eleven lookups passed; the arguments follow lookup order, which matches the
      // constructor's parameter order.
      return new FragmentEsimReplaceStatusBinding((RelativeLayout) rootView, chat, clock, done,
          goToEsim, next, progress, refresh, status, statusProgress, toolbar, tvName);
    }
    // If status_progress is the first missing child, id still holds R.id.status_progress, so
    // toolbar and tvName are never searched and that entry is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
