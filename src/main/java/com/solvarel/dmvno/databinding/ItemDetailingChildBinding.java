/*
 * Binds a detailing entry drawn on a card: inflate builds R.layout.item_detailing_child and bind
 * finds the amount, title and description texts and the coin and icon images by id. The CardView
 * root is exposed as card. Missing children stop binding with an exception naming the first id
 * that failed.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailingChildBinding implements ViewBinding {
  private final CardView rootView;

  public final TextView amount;

  /**
   * Not a child view: bind sets it to the root, so card and rootView are the same object.
   */
  public final CardView card;

  public final ImageView ivCoin;

  public final ImageView ivIcon;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ItemDetailingChildBinding(CardView rootView, TextView amount,
      CardView card, ImageView ivCoin, ImageView ivIcon,
      TextView tvDescription, TextView tvTitle) {
    this.rootView = rootView;
    this.amount = amount;
    this.card = card;
    this.ivCoin = ivCoin;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static ItemDetailingChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemDetailingChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns the card itself; the parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_detailing_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemDetailingChildBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // Cast after the amount lookup, so a root that is not a CardView throws ClassCastException
      // once amount has been found, before the images are checked.
      CardView card = (CardView) rootView;

      id = R.id.ivCoin;
      ImageView ivCoin = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Seven references are passed, but only five were looked up; the root appears twice.
      return new ItemDetailingChildBinding((CardView) rootView, amount, card, ivCoin, ivIcon,
          tvDescription, tvTitle);
    }
    // For example, a layout without ivCoin but with every other view reports the resource name of
    // R.id.ivCoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
