/*
 * Wraps the item_access_requested layout so callers can reach its four TextViews directly instead
 * of searching the tree again. inflate builds the view tree and passes its root to bind. bind
 * looks up each child by id in turn and either returns a binding holding all of them or throws,
 * naming the first id it could not find. The private constructor sets every field once, so bind is
 * the only way to get an instance.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAccessRequestedBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout only after all four children are
   * found, so a root of another class fails with ClassCastException at that last step.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of the four TextView fields can be null once an instance exists, because bind throws
   * before the constructor runs if any lookup returns null.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  private ItemAccessRequestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBalance, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccessRequestedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without layout params
    // from a parent, so the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessRequestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent without
    // adding the view, so adding happens only below and only on request. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_access_requested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessRequestedBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The lookups run in the order tvBalance, tvName, tvPhone, tvStatus, so the first absent one
    // is reported. For example, if tvName and tvStatus are both absent, id still holds R.id.tvName
    // at the break and later lookups never run.
    missingId: {
      id = R.id.tvBalance;
      TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemAccessRequestedBinding((ConstraintLayout) rootView, tvBalance, tvName,
          tvPhone, tvStatus);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // names the layout id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
