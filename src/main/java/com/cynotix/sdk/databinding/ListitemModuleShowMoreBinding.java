/*
 * Declares the row binding for the show_more layout. It holds a final non-null reference to its
 * ShowMoreModuleView, six protected fields with the values last handed to the setters, and
 * abstract setters that a subclass implements to store and push them. Static inflate and bind
 * helpers create or attach the binding through ViewDataBinding, always with
 * R.layout.listitem_module_show_more. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.ShowMoreModuleView;

import container.ContainerData;
import container.ItemState;

import router.MovieItems;

import disposable.MoviesState;

import listener.CardActionListener;

import com.cynotix.sdk.R;

public abstract class ListitemModuleShowMoreBinding extends ViewDataBinding {
  @NonNull
  public final ShowMoreModuleView moduleView;

  /**
   * These fields hold the values last given to the setters; the subclass writes them, and they
   * stay null until a setter runs.
   */
  protected MovieItems mSdkRouter;

  protected CardActionListener mModuleListener;

  protected RecyclerView.RecycledViewPool mViewPool;

  protected ContainerData mContainerData;

  protected ItemState mModuleCallback;

  protected MoviesState mParentDisposable;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; moduleView comes from
   * the mapped view array.
   */
  protected ListitemModuleShowMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShowMoreModuleView moduleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleView = moduleView;
  }

  public abstract void setSdkRouter(@Nullable MovieItems sdkRouter);

  public abstract void setModuleListener(@Nullable CardActionListener moduleListener);

  public abstract void setViewPool(@Nullable RecyclerView.RecycledViewPool viewPool);

  public abstract void setContainerData(@Nullable ContainerData containerData);

  public abstract void setModuleCallback(@Nullable ItemState moduleCallback);

  public abstract void setParentDisposable(@Nullable MoviesState parentDisposable);

  @NonNull
  public static ListitemModuleShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemModuleShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<ListitemModuleShowMoreBinding>inflateInternal(inflater, R.layout.listitem_module_show_more, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemModuleShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemModuleShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated unattached, so no parent's layout params are applied to
    // the root.
    return ViewDataBinding.<ListitemModuleShowMoreBinding>inflateInternal(inflater, R.layout.listitem_module_show_more, null, false, component);
  }

  public static ListitemModuleShowMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemModuleShowMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ListitemModuleShowMoreBinding)bind(component, view, R.layout.listitem_module_show_more);
  }
}
