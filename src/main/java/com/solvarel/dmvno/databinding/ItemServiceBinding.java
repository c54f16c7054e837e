/*
 * Gives typed access to the child views of the item_service layout, whose root is a CardView.
 * Callers either call an inflate overload, which always ends in bind, or pass an already inflated
 * root straight to bind. bind passes nine ids, one at a time and with the root, to
 * ViewBindings.findChildViewById, and builds the instance only when every result is non-null. The
 * first null result stops the sequence and raises a NullPointerException naming that id. All fields
 * are final and set once by the private constructor, so an instance never changes after bind
 * returns it.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemServiceBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView sum;

  @NonNull
  public final TextView warning;

  @NonNull
  public final ImageView warningArrow;

  @NonNull
  public final ImageView warningImageView;

  @NonNull
  public final ConstraintLayout warningLayout;

  private ItemServiceBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull TextView header, @NonNull ImageView image, @NonNull LinearLayout itemLayout,
      @NonNull TextView sum, @NonNull TextView warning, @NonNull ImageView warningArrow,
      @NonNull ImageView warningImageView, @NonNull ConstraintLayout warningLayout) {
    // Every reference is stored as given. bind checks each one for null before calling this
    // constructor.
    this.rootView = rootView;
    this.description = description;
    this.header = header;
    this.image = image;
    this.itemLayout = itemLayout;
    this.sum = sum;
    this.warning = warning;
    this.warningArrow = warningArrow;
    this.warningImageView = warningImageView;
    this.warningLayout = warningLayout;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, and the root is
    // never attached; the caller must add it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater uses parent only to build layout params and
    // returns the layout root itself rather than parent. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceBinding bind(@NonNull View rootView) {
    // id always holds the id of the current step, so after a break it names the view whose
    // ViewBindings.findChildViewById result was null.
    int id;
    // Each step below breaks out of this labelled block on a null result. Finishing the block
    // normally returns, so the code after it runs only after a break.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.sum;
      TextView sum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sum == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warning == null) {
        break missingId;
      }

      id = R.id.warning_arrow;
      ImageView warningArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningArrow == null) {
        break missingId;
      }

      id = R.id.warningImageView;
      ImageView warningImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (warningImageView == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      ConstraintLayout warningLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // Reached only when all nine results were non-null. The cast throws ClassCastException if
      // the given root is not a CardView.
      return new ItemServiceBinding((CardView) rootView, description, header, image, itemLayout,
          sum, warning, warningArrow, warningImageView, warningLayout);
    }
    // For example, if the header result was null, id is R.id.header, and getResourceName returns a
    // name of the form package:type/entry for it, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
