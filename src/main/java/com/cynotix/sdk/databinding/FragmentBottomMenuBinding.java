/*
 * Declares the binding for the bottom-menu layout: a typed handle to its RecyclerView and a slot
 * for the view model. Static factories either inflate R.layout.fragment_bottom_menu or bind an existing
 * view. Overloads without a component fall back to DataBindingUtil's default component. The
 * concrete subclass supplies setViewModel and decides how the model reaches the list.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import bottommenu.BottomMenuViewModel;

import com.cynotix.sdk.R;

public abstract class FragmentBottomMenuBinding extends ViewDataBinding {
  /**
   * Cast and assigned once in the constructor from the mapped views, and never reassigned.
   */
  public final RecyclerView menuRecyclerView;

  /**
   * Stays null until setViewModel is called.
   */
  protected BottomMenuViewModel mViewModel;

  protected FragmentBottomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuRecyclerView = menuRecyclerView;
  }

  public abstract void setViewModel(BottomMenuViewModel viewModel);

  public static FragmentBottomMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomMenuBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root, so the caller must add it to
    // a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_menu, null, false, component);
  }

  public static FragmentBottomMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_menu, root, attachToRoot, component);
  }

  public static FragmentBottomMenuBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomMenuBinding bindWithComponent(View view,
      Object component) {
    // Assumes the view was inflated from R.layout.fragment_bottom_menu; the binding is looked up for that
    // layout and then cast to this type.
    return (FragmentBottomMenuBinding)ViewDataBinding.bind(component, view, R.layout.fragment_bottom_menu);
  }
}
