/*
 * Binds the item_subscription_service layout, a LinearLayout root with an activate button typed as
 * TextView, an icon, a description and a title. Inflation goes through the two inflate overloads
 * into bind, or a caller passes an existing root to bind directly. bind requires activateButton,
 * ivIcon, tvDesc and tvTitle in that order and uses the root as container. It throws a
 * NullPointerException naming the first id whose result is null.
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

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSubscriptionServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activateButton;

  @NonNull
  public final ImageView icon;

  /**
   * Not resolved by id: it is the root itself, so it is always the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ItemSubscriptionServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activateButton, @NonNull ImageView icon, @NonNull LinearLayout container,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.activateButton = activateButton;
    this.icon = icon;
    this.container = container;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubscriptionServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubscriptionServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root. Attaching happens below only
    // when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subscription_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubscriptionServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every step, so a break leaves the id of the failing step for the
      // exception message.
      id = R.id.activateButton;
      TextView activateButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The container is the root itself. A root that is not a LinearLayout throws
      // ClassCastException here, after the button and icon steps but before the text steps.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvDesc;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Built only when all four children were found. getRoot and container return the same
      // LinearLayout.
      return new ItemSubscriptionServiceBinding((LinearLayout) rootView, activateButton, icon,
          container, description, title);
    }
    // Example: if ivIcon yields null, id holds R.id.ivIcon, and the message ends with that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
