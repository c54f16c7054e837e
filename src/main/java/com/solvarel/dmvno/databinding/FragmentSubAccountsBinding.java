/*
 * Gives typed access to the nine required children of the fragment_sub_accounts layout: texts for
 * add-or-change, balance, phone field and name-number, two images, a progress frame, a nested
 * ConstraintLayout and a RecyclerView. The inflate overloads create the root and hand it to bind,
 * which may also wrap a root inflated elsewhere. bind either returns a fully populated instance or
 * throws, never a partial one.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSubAccountsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addOrChange;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView fieldPhone;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView nameNumber;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ImageView pulling;

  /**
   * A child ConstraintLayout found by id, distinct from the root ConstraintLayout held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout selectedNumberLayout;

  @NonNull
  public final RecyclerView subAccountsRv;

  private FragmentSubAccountsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addOrChange, @NonNull TextView balance, @NonNull TextView fieldPhone,
      @NonNull ImageView image, @NonNull TextView nameNumber, @NonNull FrameLayout progress,
      @NonNull ImageView pulling, @NonNull ConstraintLayout selectedNumberLayout,
      @NonNull RecyclerView subAccountsRv) {
    this.rootView = rootView;
    this.addOrChange = addOrChange;
    this.balance = balance;
    this.fieldPhone = fieldPhone;
    this.image = image;
    this.nameNumber = nameNumber;
    this.progress = progress;
    this.pulling = pulling;
    this.selectedNumberLayout = selectedNumberLayout;
    this.subAccountsRv = subAccountsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no parent layout params are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params. Attaching is done
    // separately so the returned root is the layout's own top view even when attached. A null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sub_accounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, leaving id at the failing resource. The ids are
    // tried in the listed order, so an absent add_or_change is reported even if others are missing
    // too.
    missingId: {
      id = R.id.add_or_change;
      TextView addOrChange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addOrChange == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.fieldPhone;
      TextView fieldPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fieldPhone == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name_number;
      TextView nameNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameNumber == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.pulling;
      ImageView pulling = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pulling == null) {
        break missingId;
      }

      id = R.id.selected_number_layout;
      // Each cast throws ClassCastException if the view with this id has a different type; such a
      // failure is not turned into the missing-view message.
      ConstraintLayout selectedNumberLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectedNumberLayout == null) {
        break missingId;
      }

      id = R.id.sub_accounts_rv;
      RecyclerView subAccountsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subAccountsRv == null) {
        break missingId;
      }

      return new FragmentSubAccountsBinding((ConstraintLayout) rootView, addOrChange, balance,
          fieldPhone, image, nameNumber, progress, pulling, selectedNumberLayout, subAccountsRv);
    }
    // Reached only by a break; for instance, with pulling absent, id equals R.id.pulling and its
    // resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
