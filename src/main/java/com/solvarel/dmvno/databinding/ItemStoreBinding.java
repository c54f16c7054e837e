/*
 * Binds the item_store layout, a ConstraintLayout root with a card background, a background image,
 * a badge and a title. inflate builds the tree and passes the root to bind. bind checks
 * cvBackground, ivBackground, tvBadge and tvTitle in that order, and throws a NullPointerException
 * naming the first id whose ViewBindings.findChildViewById result is null. The container field is
 * the root itself, not a separately resolved child.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView. It is exposed publicly, whereas rootView is private.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView title;

  private ItemStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull CardView cardBackground, @NonNull ImageView backgroundImage,
      @NonNull TextView badge, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.cardBackground = cardBackground;
    this.backgroundImage = backgroundImage;
    this.badge = badge;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root rather than parent. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is taken from the root before any step, so a root of another type throws
      // ClassCastException before any ViewBindings.findChildViewById call. id may stay unassigned
      // here because every break comes after id is first set.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cvBackground;
      CardView cardBackground = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and container receive the same object, so changes made through either field
      // affect the one root view.
      return new ItemStoreBinding((ConstraintLayout) rootView, container, cardBackground,
          backgroundImage, badge, title);
    }
    // Example: if ivBackground gives null, the break leaves id at R.id.ivBackground, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
