/*
 * Binds the item_bonus_package layout: a CardView root around a ConstraintLayout and three
 * TextViews found by id. inflate creates the tree, adds it to a parent if asked, and passes the
 * root to bind. bind finds each child in a fixed order and throws on the first that is absent;
 * otherwise it builds the binding. getRoot returns the CardView for callers that place the item
 * themselves.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBonusPackageBinding implements ViewBinding {
  /**
   * The root is cast to CardView from the view bind received. getRoot returns this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This ConstraintLayout is a child found under R.id.csLayout, one level inside the CardView
   * root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout csLayout;

  /**
   * The TextView fields are non-null once an instance exists, because bind throws before the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVolume;

  private ItemBonusPackageBinding(@NonNull CardView rootView, @NonNull ConstraintLayout csLayout,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.csLayout = csLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvVolume = tvVolume;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. addView below attaches it when asked, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bonus_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusPackageBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The order is csLayout, tvSubTitle, tvTitle, tvVolume. If csLayout is absent, bind stops at
    // the first step with id equal to R.id.csLayout, and no TextView is looked up.
    missingId: {
      id = R.id.csLayout;
      ConstraintLayout csLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (csLayout == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVolume;
      TextView tvVolume = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // The CardView cast runs after all four children are found, so a wrong root class is only
      // reported last.
      return new ItemBonusPackageBinding((CardView) rootView, csLayout, tvSubTitle, tvTitle,
          tvVolume);
    }
    // The id left by the break is turned into its resource name, so the message names the child
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
