/*
 * Declares the binding contract for a live card row. Its only view reference is the root
 * ConstraintLayout, and the content item, listener and favourite flag are kept in protected
 * fields. The static inflate and bind overloads route to ViewDataBinding with the live card layout
 * id. The ones without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cards.CardItem;
import ui.ItemListener;

import com.cynotix.sdk.R;

public abstract class ListitemFullModuleCardLiveBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected CardItem mContentItem;

  protected ItemListener mItemListener;

  protected Boolean mIsFavorite;

  /**
   * rootLayout is the only view the subclass passes up.
   */
  protected ListitemFullModuleCardLiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ListitemFullModuleCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and leaves the attach choice to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFullModuleCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot set to true adds the inflated row to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<ListitemFullModuleCardLiveBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_live, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFullModuleCardLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFullModuleCardLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached row.
    return ViewDataBinding.<ListitemFullModuleCardLiveBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_live, null, false, component);
  }

  public static ListitemFullModuleCardLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFullModuleCardLiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from the live card layout.
    return (ListitemFullModuleCardLiveBinding)bind(component, view, R.layout.listitem_full_module_card_live);
  }
}
