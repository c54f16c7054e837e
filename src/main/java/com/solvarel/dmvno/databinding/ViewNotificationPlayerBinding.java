/*
 * Gives typed access to the five required views of the view_notification_player layout, whose root
 * is a RelativeLayout. Callers either inflate through one of the overloads or bind an existing
 * view. bind checks the action button, logo, subtitle, title and tvYO text in that order and
 * throws with the resource name of the first absent one, so a returned binding never holds null
 * fields.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewNotificationPlayerBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageButton actionButton;

  public final ImageView logo;

  public final TextView subtitle;

  public final TextView title;

  /**
   * Read from R.id.tvYO.
   */
  public final TextView yoText;

  private ViewNotificationPlayerBinding(RelativeLayout rootView,
      ImageButton actionButton, ImageView logo, TextView subtitle,
      TextView title, TextView yoText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.logo = logo;
    this.subtitle = subtitle;
    this.title = title;
    this.yoText = yoText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ViewNotificationPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewNotificationPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself comes back. Passing true for attachToParent
    // with a null parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.view_notification_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewNotificationPlayerBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if imgbtnAction and imgvLogo resolve but tvSubTitle does not, id still holds
    // R.id.tvSubTitle when the block is left, and the title and tvYO lookups never run.
    missingId: {
      id = R.id.imgbtnAction;
      ImageButton actionButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.imgvLogo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvYO;
      TextView yoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (yoText == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type shows up only after all five children were
      // found.
      return new ViewNotificationPlayerBinding((RelativeLayout) rootView, actionButton, logo,
          subtitle, title, yoText);
    }
    // The message is built from the resource name, for example the name of R.id.tvSubTitle in the
    // case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
