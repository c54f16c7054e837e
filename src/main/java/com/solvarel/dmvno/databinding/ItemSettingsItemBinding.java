/*
 * Binds the item_settings_item layout, a LinearLayout root holding a description TextView and an
 * AppCompatTextView title. Callers inflate it or pass an existing root to bind. bind requires
 * tvDescription and then tvTitle, and throws a NullPointerException naming whichever gives a null
 * result first.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSettingsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final AppCompatTextView title;

  private ItemSettingsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned. It is attached to parent only on request,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDescription;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Title is cast to AppCompatTextView, a narrower type than the TextView used for
      // description, so a tvTitle view that is not an AppCompatTextView fails here with
      // ClassCastException.
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with both children present. The root must be a LinearLayout for the cast to
      // succeed.
      return new ItemSettingsItemBinding((LinearLayout) rootView, description, title);
    }
    // After a break, id is either R.id.tvDescription or R.id.tvTitle, and its resource name is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
