/*
 * Declares the binding for the title row: a final non-null TextView, the last title given to
 * setTitle, and static inflate and bind helpers. Those helpers always use
 * R.layout.listitem_module_title and pass DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.sdk.R;

public abstract class ListitemModuleTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  /**
   * Holds the last value passed to setTitle; it is null until setTitle is called, and null is an
   * accepted value.
   */
  protected String mTitle;

  /**
   * titleView is the TextView taken from the mapped views; the root view is kept by the
   * superclass.
   */
  protected ListitemModuleTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static ListitemModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemModuleTitleBinding>inflateInternal(inflater, R.layout.listitem_module_title, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller adds the root view itself.
    return ViewDataBinding.<ListitemModuleTitleBinding>inflateInternal(inflater, R.layout.listitem_module_title, null, false, component);
  }

  public static ListitemModuleTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemModuleTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the title layout and casts the result.
    return (ListitemModuleTitleBinding)bind(component, view, R.layout.listitem_module_title);
  }
}
