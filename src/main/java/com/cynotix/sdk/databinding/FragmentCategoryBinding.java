/*
 * Declares the binding for the category screen layout. It holds final references to the title
 * text, the back and menu buttons, the list, the refresh layout, the bottom player and two layout
 * helpers. It also holds three bindable variables: category data, category info and the view
 * model. Static factories inflate R.layout.fragment_category or bind an existing view, and the overloads
 * without a component use DataBindingUtil's default component. Subclasses implement the three
 * setters and decide how the variables reach the views.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import category.CategoryViewModel;

import com.cynotix.screens.bottomplayer.BottomPlayerView;

import data.CategoryData;

import info.CategoryInfo;

import com.cynotix.sdk.R;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  /**
   * Each view reference is filled once by the constructor from the mapped views and never changes
   * afterwards.
   */
  public final ConstraintLayout constraintLayout;

  public final Guideline guideline;

  public final ImageView backButton;

  public final ImageView menuButton;

  public final BottomPlayerView bottomPlayer;

  public final RecyclerView categoryList;

  public final SwipeRefreshLayout refreshLayout;

  public final TextView titleText;

  /**
   * The three m fields stay null until their setters run; a binding pass that finds one of them
   * null passes null or false along.
   */
  protected CategoryData mCategoryData;

  protected CategoryInfo mCategoryInfo;

  protected CategoryViewModel mCategoryViewModel;

  /**
   * The view arguments arrive in declaration order, not layout order. The subclass must cast each
   * mapped view into the matching slot.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, Guideline guideline, ImageView backButton,
      ImageView menuButton, BottomPlayerView bottomPlayer, RecyclerView categoryList,
      SwipeRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.guideline = guideline;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.bottomPlayer = bottomPlayer;
    this.categoryList = categoryList;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  public abstract void setCategoryData(CategoryData categoryData);

  public abstract void setCategoryInfo(CategoryInfo categoryInfo);

  public abstract void setCategoryViewModel(CategoryViewModel categoryViewModel);

  public static FragmentCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout_ attributes are
    // not applied against any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  public static FragmentCategoryBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bindWithComponent(View view,
      Object component) {
    // Expects a view inflated from R.layout.fragment_category; the binding found for it is cast to this
    // type.
    return (FragmentCategoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_category);
  }
}
