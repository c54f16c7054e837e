/*
 * Abstract binding for the full module screen layout. It covers a swipe-refresh container holding
 * a module list, arrow images, a bottom player, a guideline, placeholder views and five shimmer
 * entries. The shimmer entries are nested bindings of an included layout rather than plain views.
 * It carries two inputs, a ModuleFullViewModel and a ModuleFullModel, which the concrete subclass
 * reads when it binds. The static inflate and bind factories resolve through ViewDataBinding with
 * R.layout.fragment_module_full and supply the default binding component when none is given.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import modulefull.ModuleFullViewModel;

import modulelist.ModuleFullModel;

import com.cynotix.screens.bottomplayer.BottomPlayerView;

import com.cynotix.sdk.R;

public abstract class FragmentModuleFullBinding extends ViewDataBinding {

  public final Guideline guideline;

  public final ImageView leftArrow;

  public final ImageView rightArrow;

  public final BottomPlayerView bottomPlayer;

  public final ConstraintLayout contentLayout;

  public final RecyclerView moduleList;

  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding for one included shimmer layout; the shown subclass forwards invalidation,
   * pending checks and binding passes to each of the five.
   */
  public final ViewFullModuleItemShimmerBinding shimmerItem0;

  public final View placeholderFour;

  public final View placeholderThree;

  public final View placeholderTwo;

  public final View placeholderOne;

  public final View shimmerTop;

  public final ViewFullModuleItemShimmerBinding shimmerItem4;

  public final ViewFullModuleItemShimmerBinding shimmerItem3;

  public final ViewFullModuleItemShimmerBinding shimmerItem2;

  public final ViewFullModuleItemShimmerBinding shimmerItem1;

  /**
   * May be null; the shown subclass then binds default values and ignores arrow clicks.
   */
  protected ModuleFullViewModel mViewModel;

  /**
   * Passed to the list adapter together with the items, so replacing it re-applies the list even
   * when the items are unchanged.
   */
  protected ModuleFullModel mModuleModel;

  protected FragmentModuleFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, Guideline guideline, ImageView leftArrow, ImageView rightArrow,
      BottomPlayerView bottomPlayer, RecyclerView moduleList,
      SwipeRefreshLayout refreshLayout, View shimmerTop, ViewFullModuleItemShimmerBinding shimmerItem0,
      View placeholderOne, View placeholderTwo, View placeholderThree, View placeholderFour,
      ViewFullModuleItemShimmerBinding shimmerItem1, ViewFullModuleItemShimmerBinding shimmerItem2,
      ViewFullModuleItemShimmerBinding shimmerItem3, ViewFullModuleItemShimmerBinding shimmerItem4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.guideline = guideline;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.bottomPlayer = bottomPlayer;
    this.moduleList = moduleList;
    this.refreshLayout = refreshLayout;
    this.shimmerTop = shimmerTop;
    this.shimmerItem0 = shimmerItem0;
    this.placeholderOne = placeholderOne;
    this.placeholderTwo = placeholderTwo;
    this.placeholderThree = placeholderThree;
    this.placeholderFour = placeholderFour;
    this.shimmerItem1 = shimmerItem1;
    this.shimmerItem2 = shimmerItem2;
    this.shimmerItem3 = shimmerItem3;
    this.shimmerItem4 = shimmerItem4;
  }

  /**
   * The shown implementation only records the model and requests a rebind; the list is updated on
   * the next binding pass.
   */
  public abstract void setModuleModel(ModuleFullModel moduleModel);

  /**
   * The shown implementation records the model and requests a rebind; on the next pass every
   * observable is re-read from it.
   */
  public abstract void setViewModel(ModuleFullViewModel viewModel);

  public static FragmentModuleFullBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModuleFullBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so no container layout params are applied.
    return ViewDataBinding.<FragmentModuleFullBinding>inflateInternal(inflater, R.layout.fragment_module_full, null, false, component);
  }

  public static FragmentModuleFullBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModuleFullBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated layout is added to root as it is inflated; with false,
    // root only supplies layout params.
    return ViewDataBinding.<FragmentModuleFullBinding>inflateInternal(inflater, R.layout.fragment_module_full, root, attachToRoot, component);
  }

  public static FragmentModuleFullBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModuleFullBinding bind(View view, Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from this same
    // layout id.
    return (FragmentModuleFullBinding)bind(component, view, R.layout.fragment_module_full);
  }
}
