/*
 * Wraps the views of the fragment_roaming_countries layout in typed final fields, so callers skip
 * repeated ID lookups. Both inflate overloads build the layout and pass the new root to bind, and
 * bind can also be called on a root that is already inflated. bind resolves ten child IDs in a
 * fixed order and builds the object only when all of them are found, so every public field is
 * non-null once an instance exists. The first ID that yields null stops binding with a
 * NullPointerException naming that resource.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoamingCountriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from R.id.clear, whose name does not match the field, so search by ID and not by
   * field name when editing the layout.
   */
  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final ConstraintLayout descLayout;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout searchLayout;

  /**
   * Filled from R.id.textView7, while subtitleText takes R.id.textView8; swapping these
   * IDs in bind swaps which text each field controls.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  private FragmentRoamingCountriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView clearButton, @NonNull ConstraintLayout descLayout,
      @NonNull TextView emptyText, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchInput,
      @NonNull RelativeLayout searchLayout, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.clearButton = clearButton;
    this.descLayout = descLayout;
    this.emptyText = emptyText;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.searchInput = searchInput;
    this.searchLayout = searchLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoamingCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoamingCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root still gets layout parameters built
    // by that parent, and the addView below alone decides attachment; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_roaming_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoamingCountriesBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that after any break it still holds the ID that came
    // back null. For example, if clear resolves but descLayout does not, the message names
    // descLayout, and the IDs after it are never looked up.
    missingId: {
      id = R.id.clear;
      ImageView clearButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.descLayout;
      ConstraintLayout descLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (descLayout == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView emptyText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top view is another type fails here
      // with ClassCastException.
      return new FragmentRoamingCountriesBinding((RelativeLayout) rootView, clearButton,
          descLayout, emptyText, progressLayout, recyclerView, searchInput, searchLayout,
          titleText, subtitleText, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so the error points at the layout
    // entry and not at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
