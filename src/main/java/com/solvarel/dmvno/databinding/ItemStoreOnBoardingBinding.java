/*
 * Binds the item_store_on_boarding layout, whose ConstraintLayout root holds two images, a
 * description and a title. The inflate overloads inflate detached, optionally add the root to the
 * given parent, and then call bind. bind resolves bigImage, image, tvDesc and tvTitle in that
 * order and treats the root itself as container. It throws a NullPointerException naming the first
 * id that yields null.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStoreOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final ImageView image;

  /**
   * Not resolved by id. It is the root cast to ConstraintLayout, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ItemStoreOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bigImage, @NonNull ImageView image, @NonNull ConstraintLayout container,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.bigImage = bigImage;
    this.image = image;
    this.container = container;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View as the layout root. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreOnBoardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bigImage;
      ImageView bigImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bigImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // container is the root cast to ConstraintLayout, not a child step. At this point id still
      // holds R.id.image, and a root of another type throws ClassCastException only after both
      // image steps have run.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      // Reached only with all four children non-null. rootView and container end up as the same
      // object.
      return new ItemStoreOnBoardingBinding((ConstraintLayout) rootView, bigImage, image, container,
          description, title);
    }
    // For example, a null result for tvDesc leaves id at R.id.tvDesc, and its resource name is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
