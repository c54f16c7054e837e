/*
 * Binds the connected-extra-service item: inflate builds R.layout.item_connected_extra_service and
 * bind finds the icon card, icon image, title and description by id. These are kept in final
 * fields beside the ConstraintLayout root. The first view that cannot be found ends binding with
 * an exception naming its id.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemConnectedExtraServiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The card that holds ivIcon in the layout is bound separately from the image, and both must be
   * present.
   */
  public final CardView cvIcon;

  public final ImageView ivIcon;

  public final TextView tvDescription;

  public final TextView tvTitle;

  private ItemConnectedExtraServiceBinding(ConstraintLayout rootView,
      CardView cvIcon, ImageView ivIcon, TextView tvDescription,
      TextView tvTitle) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemConnectedExtraServiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemConnectedExtraServiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_connected_extra_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is cvIcon, ivIcon, tvDescription, tvTitle. If the card and the title are both
   * absent, the exception names cvIcon.
   */
  public static ItemConnectedExtraServiceBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cvIcon;
      CardView cvIcon = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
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

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups succeed.
      return new ItemConnectedExtraServiceBinding((ConstraintLayout) rootView, cvIcon, ivIcon,
          tvDescription, tvTitle);
    }
    // Builds the message from the resource name of the id that failed, not from the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
