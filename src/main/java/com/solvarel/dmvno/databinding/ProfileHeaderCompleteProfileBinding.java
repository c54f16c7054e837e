/*
 * Wraps the views of the profile_header_complete_profile layout. It can be used on its own through
 * inflate, or as the completeProfile part of ProfileHeaderBinding, which passes an already
 * inflated child view to bind. bind treats the given view itself as the root and then requires
 * three children, throwing with the name of the first one that is absent.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileHeaderCompleteProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly while rootView stays private.
   */
  public final ConstraintLayout completeProfileRoot;

  public final TextView subtitle;

  public final TextView title;

  public final ImageView icon;

  private ProfileHeaderCompleteProfileBinding(ConstraintLayout rootView,
      ConstraintLayout completeProfileRoot, TextView subtitle,
      TextView title, ImageView icon) {
    this.rootView = rootView;
    this.completeProfileRoot = completeProfileRoot;
    this.subtitle = subtitle;
    this.title = title;
    this.icon = icon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileHeaderCompleteProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileHeaderCompleteProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_header_complete_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileHeaderCompleteProfileBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root of another type fails with
      // ClassCastException rather than a missing-view error.
      ConstraintLayout completeProfileRoot = (ConstraintLayout) rootView;

      // Lookups run in the order subtitle, title, icon, and only the first absent one is reported.
      id = R.id.complete_profile_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.complete_profile_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.iconCompleteProfile;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ProfileHeaderCompleteProfileBinding((ConstraintLayout) rootView,
          completeProfileRoot, subtitle, title, icon);
    }
    // Reached only through a break, with id holding the first missing child id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
