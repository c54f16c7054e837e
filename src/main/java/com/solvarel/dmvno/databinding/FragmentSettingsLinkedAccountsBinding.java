/*
 * Wraps the inflated linked-accounts settings layout, holding its app bar, toolbar, a Switch, a
 * dialog button, a name text, imageView15, textView20 and a progress frame. inflate builds the
 * tree from the layout resource and passes it to bind. bind looks up the eight children once in
 * declaration order and either returns a fully populated instance or throws a NullPointerException
 * naming the first absent id. The fields are then read directly and never change.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.solvarel.izi.R;

/**
 * Every public field is non-null after bind succeeds, because bind refuses to construct the object
 * otherwise.
 */
public final class FragmentSettingsLinkedAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored under the id app_bar_layout, not appBarLayout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnDialog;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final Switch swGoogle;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  private FragmentSettingsLinkedAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnDialog, @NonNull ImageView imageView15,
      @NonNull FrameLayout progress, @NonNull Switch swGoogle, @NonNull TextView textView20,
      @NonNull Toolbar toolbar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnDialog = btnDialog;
    this.imageView15 = imageView15;
    this.progress = progress;
    this.swGoogle = swGoogle;
    this.textView20 = textView20;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsLinkedAccountsBinding bind(@NonNull View rootView) {
    int id;
    // When a lookup returns null, the break jumps past the return and id still holds that lookup's
    // id. For example, with swGoogle absent, the first four lookups succeed and the message names
    // swGoogle.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnDialog;
      Button btnDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnDialog == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.swGoogle;
      // The view under swGoogle must be a Switch; a different widget type under this id fails on
      // assignment with a ClassCastException.
      Switch swGoogle = ViewBindings.findChildViewById(rootView, id);
      if (swGoogle == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view. The root is cast to ConstraintLayout
      // unchecked.
      return new FragmentSettingsLinkedAccountsBinding((ConstraintLayout) rootView, appBarLayout,
          btnDialog, imageView15, progress, swGoogle, textView20, toolbar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSettingsLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsLinkedAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The root joins parent only through addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings_linked_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
