/*
 * Binds the fragment_roaming_details layout: a RelativeLayout root and nine child views held in
 * final fields. Callers create an instance through inflate, which inflates the layout and then
 * calls bind, or through bind on an existing root. bind resolves each ID in sequence and breaks
 * out of its labeled block at the first null, then turns that ID into a resource name for the
 * NullPointerException it throws. An instance therefore exists only when every field refers to a
 * real view.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoamingDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  /**
   * Typed as plain View, so the layout may use any view class for R.id.line without a cast
   * failing.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Filled from R.id.toolbar_header, which is distinct from the toolbar ID bound just before
   * it.
   */
  @NonNull
  public final TextView toolbarHeaderText;

  @NonNull
  public final TextView disableText;

  private FragmentRoamingDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView headerText, @NonNull View divider,
      @NonNull Button nextButton, @NonNull FrameLayout progressLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarHeaderText, @NonNull TextView disableText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.divider = divider;
    this.nextButton = nextButton;
    this.progressLayout = progressLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarHeaderText = toolbarHeaderText;
    this.disableText = disableText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoamingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout parameters; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoamingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields parent-specific layout parameters; the
    // manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_roaming_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoamingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes id before testing the result, so the value read after the block
    // always belongs to the lookup that failed.
    missingId: {
      id = R.id.description;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast is applied here, unlike the other lookups, matching the View type of the field.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.next;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Uses the same ID name, R.id.progress, as the countries binding, so the two layouts
      // share that resource ID.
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

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_header;
      TextView toolbarHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbarHeaderText == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      TextView disableText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disableText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the four TextViews are easy to swap
      // without a compile error.
      return new FragmentRoamingDetailsBinding((RelativeLayout) rootView, descriptionText,
          headerText, divider, nextButton, progressLayout, recyclerView, toolbar, toolbarHeaderText,
          disableText);
    }
    // Reached only through a break; the message carries the resource name of id, for example
    // tvDisable if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
