/*
 * Wraps the fragment_dashboard_service layout. inflate builds the view tree from that layout and
 * passes it to bind, which finds twenty child views by ID and stores them, with the RelativeLayout
 * root, in the final fields of one holder. Callers then reach each view through its field and the
 * root through getRoot, with no further ID lookups. bind stops with a NullPointerException that
 * names the first absent ID, so a returned holder never has a null field. The constructor is
 * private and only bind calls it, so bind is the single way to build a holder.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvarel.izi.R;

/**
 * Every public field is final and set once. The holder keeps references to these views for as long
 * as the holder itself is kept.
 */
public final class FragmentDashboardServiceBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the layout. It is kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout autoUpdateLayout;

  @NonNull
  public final ConstraintLayout packageLayout;

  @NonNull
  public final ConstraintLayout progressLayout;

  /**
   * Bound to R.id.description. It is not the same view as secondaryDescription, which is bound to
   * R.id.tvDescription.
   */
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView progressImage;

  /**
   * Bound to R.id.progress as a FrameLayout. The actual ProgressBar is packageProgressBar, bound
   * to R.id.progressPackage.
   */
  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final ProgressBar packageProgressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView roamingBundlesRecycler;

  @NonNull
  public final Switch packageSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView autoUpdateTitle;

  @NonNull
  public final TextView autoUpdateDescription;

  @NonNull
  public final TextView secondaryDescription;

  /**
   * Bound to R.id.tvDisable and typed LinearLayout in this layout. The details layout binds the
   * same ID as a TextView, and each bind searches only its own tree.
   */
  @NonNull
  public final LinearLayout disableLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final RelativeLayout warningLayout;

  private FragmentDashboardServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout autoUpdateLayout, @NonNull ConstraintLayout packageLayout,
      @NonNull ConstraintLayout progressLayout, @NonNull TextView descriptionText,
      @NonNull View dividerView, @NonNull TextView headerText, @NonNull ImageView progressImage,
      @NonNull FrameLayout progressContainer, @NonNull ProgressBar packageProgressBar,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView roamingBundlesRecycler,
      @NonNull Switch packageSwitch, @NonNull Toolbar toolbar, @NonNull TextView autoUpdateTitle,
      @NonNull TextView autoUpdateDescription, @NonNull TextView secondaryDescription,
      @NonNull LinearLayout disableLayout, @NonNull TextView titleText,
      @NonNull TextView warningText, @NonNull RelativeLayout warningLayout) {
    this.rootView = rootView;
    this.autoUpdateLayout = autoUpdateLayout;
    this.packageLayout = packageLayout;
    this.progressLayout = progressLayout;
    this.descriptionText = descriptionText;
    this.dividerView = dividerView;
    this.headerText = headerText;
    this.progressImage = progressImage;
    this.progressContainer = progressContainer;
    this.packageProgressBar = packageProgressBar;
    this.recyclerView = recyclerView;
    this.roamingBundlesRecycler = roamingBundlesRecycler;
    this.packageSwitch = packageSwitch;
    this.toolbar = toolbar;
    this.autoUpdateTitle = autoUpdateTitle;
    this.autoUpdateDescription = autoUpdateDescription;
    this.secondaryDescription = secondaryDescription;
    this.disableLayout = disableLayout;
    this.titleText = titleText;
    this.warningText = warningText;
    this.warningLayout = warningLayout;
  }

  /**
   * Declared as RelativeLayout rather than View, so callers can use the root of the inflated tree
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root gets no layout params from a container and is
   * not attached to anything.
   */
  @NonNull
  public static FragmentDashboardServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. A non-null parent is still used to
    // build layout params for the root, and attaching happens below only when it is asked for.
    View root = inflater.inflate(R.layout.fragment_dashboard_service, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree that contains this layout's IDs, including one inflated elsewhere. Lookups
   * search the descendants of rootView, and each result is cast to its field type, so a view with
   * a matching ID but the wrong class throws ClassCastException instead of being skipped.
   */
  @NonNull
  public static FragmentDashboardServiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in ID name order, from clAutoUpdate to warning_layout, and only the first absent
    // view in that order is reported. For example, with both header and toolbar absent, the
    // message names header.
    missingId: {
      id = R.id.clAutoUpdate;
      ConstraintLayout autoUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateLayout == null) {
        break missingId;
      }

      id = R.id.clPackage;
      ConstraintLayout packageLayout = ViewBindings.findChildViewById(rootView, id);
      if (packageLayout == null) {
        break missingId;
      }

      id = R.id.clProgress;
      ConstraintLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      ImageView progressImage = ViewBindings.findChildViewById(rootView, id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressPackage;
      ProgressBar packageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (packageProgressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvRoamingBundles;
      RecyclerView roamingBundlesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (roamingBundlesRecycler == null) {
        break missingId;
      }

      id = R.id.switchPackage;
      Switch packageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (packageSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAutoUpdate;
      TextView autoUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateTitle == null) {
        break missingId;
      }

      id = R.id.tvAutoUpdateDescription;
      TextView autoUpdateDescription = ViewBindings.findChildViewById(rootView, id);
      if (autoUpdateDescription == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView secondaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (secondaryDescription == null) {
        break missingId;
      }

      id = R.id.tvDisable;
      LinearLayout disableLayout = ViewBindings.findChildViewById(rootView, id);
      if (disableLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.warning;
      TextView warningText = ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.warning_layout;
      RelativeLayout warningLayout = ViewBindings.findChildViewById(rootView, id);
      if (warningLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree whose root is another type throws
      // ClassCastException even after all twenty child lookups succeed.
      return new FragmentDashboardServiceBinding((RelativeLayout) rootView, autoUpdateLayout,
          packageLayout, progressLayout, descriptionText, dividerView, headerText, progressImage,
          progressContainer, packageProgressBar, recyclerView, roamingBundlesRecycler,
          packageSwitch, toolbar, autoUpdateTitle, autoUpdateDescription, secondaryDescription,
          disableLayout, titleText, warningText, warningLayout);
    }
    // Reached only through a break. id still holds the ID that failed, for example R.id.clPackage,
    // and getResourceName expands it to a full name ending in id/clPackage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
