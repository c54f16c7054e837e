/*
 * Binds the item_card layout: a RelativeLayout root holding three ImageViews, a TextView and a
 * RadioButton found by id. inflate builds the tree, adds it to a parent if asked, and passes the
 * root to bind. bind finds the children in order, throws naming the first one absent, and
 * otherwise builds the binding. The root is also exposed as the public layout field.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding implements ViewBinding {
  /**
   * This is the same object as layout; both are the view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Three fields use ImageView, including tvDelete, whose lookup is cast to ImageView despite its
   * prefix; a TextView under that id would throw ClassCastException.
   */
  @NonNull
  public final ImageView autoPayIcon;

  @NonNull
  public final ImageView card;

  /**
   * This field is found under R.id.card_code, so the id is snake_case while the field name is
   * camelCase.
   */
  @NonNull
  public final TextView cardCode;

  /**
   * This is the root itself, not a child lookup, so it needs no id and is never the reported
   * missing view.
   */
  @NonNull
  public final RelativeLayout layout;

  /**
   * This is found under R.id.radio_button. A view that is not a RadioButton throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final ImageView tvDelete;

  private ItemCardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView autoPayIcon,
      @NonNull ImageView card, @NonNull TextView cardCode, @NonNull RelativeLayout layout,
      @NonNull RadioButton radioButton, @NonNull ImageView tvDelete) {
    this.rootView = rootView;
    this.autoPayIcon = autoPayIcon;
    this.card = card;
    this.cardCode = cardCode;
    this.layout = layout;
    this.radioButton = radioButton;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here. addView below does that on request, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The order is autoPayIcon, card, card_code, radio_button, tvDelete. If card and tvDelete are
    // both absent, id is R.id.card at the break, and that is what is reported.
    missingId: {
      id = R.id.autoPayIcon;
      ImageView autoPayIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoPayIcon == null) {
        break missingId;
      }

      id = R.id.card;
      ImageView card = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_code;
      TextView cardCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      // No id is set here. id keeps R.id.card_code, which does no harm because the next break
      // follows the assignment of R.id.radio_button.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.radio_button;
      RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      ImageView tvDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemCardBinding((RelativeLayout) rootView, autoPayIcon, card, cardCode, layout,
          radioButton, tvDelete);
    }
    // This runs only after a break. It turns the id of the child that failed into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
