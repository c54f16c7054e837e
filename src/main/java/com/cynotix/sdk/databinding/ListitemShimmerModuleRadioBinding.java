/*
 * Binding base for the radio shimmer placeholder layout; it has no views or variables of its own,
 * so it only inflates or attaches listitem_shimmer_module_radio and returns it typed. All
 * overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that id.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemShimmerModuleRadioBinding extends ViewDataBinding {
  protected ListitemShimmerModuleRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
   * root, as LayoutInflater does.
   */
  public static ListitemShimmerModuleRadioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemShimmerModuleRadioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListitemShimmerModuleRadioBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.listitem_shimmer_module_radio, root, attachToRoot, component);
  }

  public static ListitemShimmerModuleRadioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemShimmerModuleRadioBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ListitemShimmerModuleRadioBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.listitem_shimmer_module_radio, null, false, component);
  }

  public static ListitemShimmerModuleRadioBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to an existing view; the cast holds only when that view was inflated from
   * listitem_shimmer_module_radio.
   */
  @Deprecated
  public static ListitemShimmerModuleRadioBinding bind(View view,
      Object component) {
    return (ListitemShimmerModuleRadioBinding)ViewDataBinding.bind(component, view, com.cynotix.sdk.R.layout.listitem_shimmer_module_radio);
  }
}
