/*
 * Binds the fragment_accept_mail layout under a ConstraintLayout root: an AppBarLayout, an
 * androidx Toolbar, an open-mail button and four text views for the name, mail title, description
 * and resend prompt. Either inflate overload produces the tree and passes it to bind. Bind
 * requires all seven IDs and throws on the first one absent. Because instances come only from bind
 * through the private constructor, callers can use every field without null checks.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAcceptMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button btnOpenMail;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMailDesc;

  @NonNull
  public final TextView tvMailTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvResendEmail;

  private FragmentAcceptMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button btnOpenMail, @NonNull Toolbar toolbar,
      @NonNull TextView tvMailDesc, @NonNull TextView tvMailTitle, @NonNull TextView tvName,
      @NonNull TextView tvResendEmail) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnOpenMail = btnOpenMail;
    this.toolbar = toolbar;
    this.tvMailDesc = tvMailDesc;
    this.tvMailTitle = tvMailTitle;
    this.tvName = tvName;
    this.tvResendEmail = tvResendEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root; the parent argument still
    // drives layout-param generation.
    View root = inflater.inflate(R.layout.fragment_accept_mail, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptMailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and a null from any of them breaks straight to the throw
    // with id naming that view. For example, a layout lacking tvName and tvResendEmail reports
    // tvName.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnOpenMail;
      Button btnOpenMail = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOpenMail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets the androidx appcompat Toolbar; a layout using a different Toolbar class
      // fails here with a ClassCastException instead of the missing-view error.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMailDesc;
      TextView tvMailDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMailDesc == null) {
        break missingId;
      }

      id = R.id.tvMailTitle;
      TextView tvMailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMailTitle == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvResendEmail;
      TextView tvResendEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      // Reached only after all seven lookups are non-null; the root is cast to ConstraintLayout
      // unchecked.
      return new FragmentAcceptMailBinding((ConstraintLayout) rootView, appBarLayout, btnOpenMail,
          toolbar, tvMailDesc, tvMailTitle, tvName, tvResendEmail);
    }
    // The full resource name of the failing ID makes the message readable without looking up the
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
