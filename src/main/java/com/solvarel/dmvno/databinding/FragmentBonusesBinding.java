/*
 * Wraps the inflated fragment_bonuses layout in an object that holds typed references to
 * twenty-two of its child views and to the root. Both inflate overloads create the view tree and
 * pass its root to bind, which is the only place an instance is made. bind checks each required ID
 * in a fixed order and either returns a fully populated binding or throws, naming the first ID it
 * could not resolve. Callers then reach the views through the public final fields instead of
 * looking them up again.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBonusesBinding implements ViewBinding {
  /**
   * Root view handed to bind; bind casts it to ConstraintLayout before storing it here.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final ConstraintLayout historyLayout;

  public final ConstraintLayout hubLayout;

  public final ImageView imageView11;

  public final ImageView imageView14;

  public final ImageView imageView8;

  public final ImageView arrowImage;

  public final FrameLayout progressLayout;

  public final RecyclerView packagesRecycler;

  /**
   * Typed as a plain View because bind never casts the show_hide_s result, so any view class under
   * that ID is accepted.
   */
  public final View showHideView;

  public final TextView subtitleText;

  public final TextView textView28;

  public final TextView textView30;

  public final TextView textView31;

  public final TextView textView32;

  public final TextView textView33;

  public final TextView titleText;

  public final Toolbar toolbar;

  public final TextView balanceText;

  public final TextView historyDescText;

  public final TextView historyTitleText;

  public final TextView timeText;

  /**
   * Private, so bind is the only path that builds an instance; bind null-checks every argument
   * first, so no field of a constructed binding is ever null.
   */
  private FragmentBonusesBinding(ConstraintLayout rootView, AppBarLayout appBarLayout,
      ConstraintLayout historyLayout, ConstraintLayout hubLayout, ImageView imageView11,
      ImageView imageView14, ImageView imageView8, ImageView arrowImage,
      FrameLayout progressLayout, RecyclerView packagesRecycler, View showHideView,
      TextView subtitleText, TextView textView28, TextView textView30, TextView textView31,
      TextView textView32, TextView textView33, TextView titleText, Toolbar toolbar,
      TextView balanceText, TextView historyDescText, TextView historyTitleText,
      TextView timeText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.historyLayout = historyLayout;
    this.hubLayout = hubLayout;
    this.imageView11 = imageView11;
    this.imageView14 = imageView14;
    this.imageView8 = imageView8;
    this.arrowImage = arrowImage;
    this.progressLayout = progressLayout;
    this.packagesRecycler = packagesRecycler;
    this.showHideView = showHideView;
    this.subtitleText = subtitleText;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.balanceText = balanceText;
    this.historyDescText = historyDescText;
    this.historyTitleText = historyTitleText;
    this.timeText = timeText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root is never attached and
   * gets no layout params from a container.
   */
  public static FragmentBonusesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBonusesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, because
    // LayoutInflater returns the parent instead of the inflated view when asked to attach, and
    // bind needs the layout's own root. Passing parent still lets the root's layout params be
    // built for that parent.
    View root = inflater.inflate(R.layout.fragment_bonuses, parent, false);
    // Adding the view by hand stands in for attaching it; parent must be non-null whenever
    // attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views one after another and breaks out of the labelled block at the first
   * null, so at most one missing ID is ever reported.
   */
  public static FragmentBonusesBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before every check so that after a break it still names the absent view; if
      // both app_bar_layout and toolbar were missing, id would hold R.id.app_bar_layout and the
      // message would name that one.
      id = R.id.app_bar_layout;
      // Each cast assumes the layout declares the matching widget class here; a different class
      // under the same ID throws ClassCastException inside bind itself.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      ConstraintLayout historyLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.hubLayout;
      ConstraintLayout hubLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hubLayout == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.rvPackages;
      RecyclerView packagesRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (packagesRecycler == null) {
        break missingId;
      }

      id = R.id.show_hide_s;
      View showHideView = ViewBindings.findChildViewById(rootView, id);
      if (showHideView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.tvHistoryDesc;
      TextView historyDescText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyDescText == null) {
        break missingId;
      }

      id = R.id.tvHistoryTitle;
      TextView historyTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyTitleText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only when all twenty-two checks passed; the cast of rootView throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentBonusesBinding((ConstraintLayout) rootView, appBarLayout, historyLayout,
          hubLayout, imageView11, imageView14, imageView8, arrowImage, progressLayout,
          packagesRecycler, showHideView, subtitleText, textView28, textView30, textView31,
          textView32, textView33, titleText, toolbar, balanceText, historyDescText,
          historyTitleText, timeText);
    }
    // getResourceName turns the numeric id left over from the failed check into its
    // package:type/name form, so the message identifies the view; no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
