/*
 * Binding base for the playlist shimmer placeholder layout, which exposes no views and no
 * variables, so it serves only to inflate or attach listitem_shimmer_module_playlist and return a
 * typed binding. Every factory method ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemShimmerModulePlaylistBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; with no variables declared, the concrete
   * subclass passes zero.
   */
  protected ListitemShimmerModulePlaylistBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ListitemShimmerModulePlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemShimmerModulePlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListitemShimmerModulePlaylistBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.listitem_shimmer_module_playlist, root, attachToRoot, component);
  }

  public static ListitemShimmerModulePlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller must add the view
   * itself.
   */
  @Deprecated
  public static ListitemShimmerModulePlaylistBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ListitemShimmerModulePlaylistBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.listitem_shimmer_module_playlist, null, false, component);
  }

  public static ListitemShimmerModulePlaylistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemShimmerModulePlaylistBinding bind(View view,
      Object component) {
    return (ListitemShimmerModulePlaylistBinding)ViewDataBinding.bind(component, view, com.cynotix.sdk.R.layout.listitem_shimmer_module_playlist);
  }
}
