/*
 * Holds the root ConstraintLayout of a profile screen layout, four required views and a nested
 * binding for its header section. Inflating always ends in bind. bind looks up each child by id in
 * a fixed order, wraps the header view in a ProfileHeaderBinding, and only then builds the
 * instance. The first missing child stops the lookup and is reported by resource name in a
 * NullPointerException.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFanProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bonusSubtitle;

  @NonNull
  public final TextView bonusTitle;

  @NonNull
  public final ImageView esimIcon;

  /**
   * A nested binding rather than a plain view, built in bind from the view found under the header
   * id.
   */
  @NonNull
  public final ProfileHeaderBinding header;

  @NonNull
  public final FrameLayout progress;

  private FragmentFanProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bonusSubtitle, @NonNull TextView bonusTitle, @NonNull ImageView esimIcon,
      @NonNull ProfileHeaderBinding header, @NonNull FrameLayout progress) {
    this.rootView = rootView;
    this.bonusSubtitle = bonusSubtitle;
    this.bonusTitle = bonusTitle;
    this.esimIcon = esimIcon;
    this.header = header;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFanProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFanProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always receives the layout's own root; attaching is handled by
    // the check below.
    View root = inflater.inflate(R.layout.fragment_fan_profile, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFanProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bonusSubtitle;
      TextView bonusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusSubtitle == null) {
        break missingId;
      }

      id = R.id.bonusTitle;
      TextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (bonusTitle == null) {
        break missingId;
      }

      id = R.id.esimIcon;
      ImageView esimIcon = ViewBindings.findChildViewById(rootView, id);
      if (esimIcon == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as header is found, before progress is checked, so it
      // is created even when that later lookup fails.
      ProfileHeaderBinding bindingHeader = ProfileHeaderBinding.bind(header);

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentFanProfileBinding((ConstraintLayout) rootView, bonusSubtitle, bonusTitle,
          esimIcon, bindingHeader, progress);
    }
    // id still holds the id whose lookup returned null, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
