/*
 * Binds the item_settings layout, whose ConstraintLayout root carries an arrow, a description, a
 * notification image, a title container and a title. inflate builds the view tree and hands the
 * root to bind. bind resolves the ids in the order arrowIv, descriptionTv, newNotificationView,
 * titleContainer, titleTv, and stops at the first null result with a NullPointerException naming
 * that id. Field names differ from their ids, for instance arrow comes from R.id.arrowIv, so map
 * fields to ids through bind.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView description;

  /**
   * Not resolved by id: it is the root itself, so layout and getRoot always return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView newNotification;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView title;

  private ItemSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView description, @NonNull ConstraintLayout layout,
      @NonNull ImageView newNotification, @NonNull LinearLayout titleContainer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.description = description;
    this.layout = layout;
    this.newNotification = newNotification;
    this.titleContainer = titleContainer;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View as the layout root. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored in id before its ViewBindings.findChildViewById call, so a break always
      // leaves the id of the failing step.
      id = R.id.arrowIv;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No id is involved for layout, so id still holds R.id.descriptionTv here. A root that is
      // not a ConstraintLayout throws ClassCastException at this point, before the last three
      // steps run.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.newNotificationView;
      ImageView newNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newNotification == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field. By now the cast at the layout step
      // has already succeeded, so this one cannot fail.
      return new ItemSettingsBinding((ConstraintLayout) rootView, arrow, description, layout,
          newNotification, titleContainer, title);
    }
    // Runs only after a break. For example, a null result for titleTv leaves id as R.id.titleTv,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
