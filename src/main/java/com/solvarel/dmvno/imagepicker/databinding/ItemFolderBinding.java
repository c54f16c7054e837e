/*
 * Binds the R.layout.item_folder layout: a LinearLayout root with a cover image, a name text, a
 * count text and an icon image. inflate produces the tree and hands it to bind. bind finds the
 * four children by id in that order and either builds an instance with all of them or throws,
 * naming the first one absent.
 */
package com.solvarel.dmvno.imagepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

/**
 * A view binding class for the {@code itemFolder} layout.
 **/
public final class ItemFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView coverView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ImageView iconView;

  private ItemFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView coverView,
      @NonNull TextView nameView, @NonNull TextView countView, @NonNull ImageView iconView) {
    this.root = rootView;
    this.coverView = coverView;
    this.nameView = nameView;
    this.countView = countView;
    this.iconView = iconView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false gives the root layout parameters for that parent but
    // defers adding it to the check below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is updated just before each lookup, a break carries the failing id. For example,
    // with countView missing, coverView and nameView are found, iconView is never searched, and
    // the error names countView's resource.
    missingId: {
      id = R.id.coverView;
      ImageView coverView = ViewBindings.findChildViewById(rootView, id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.countView;
      TextView countView = ViewBindings.findChildViewById(rootView, id);
      if (countView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemFolderBinding((LinearLayout) rootView, coverView, nameView, countView,
          iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
