/*
 * Declares the row binding for the video module layout. It holds a final non-null VideoModuleView,
 * protected fields keeping the six values last passed in, and abstract setters that a subclass
 * implements. Static inflate and bind helpers reach ViewDataBinding with
 * R.layout.listitem_module_video. Overloads that take no component fill in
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

import com.cynotix.screens.basemodules.modulesview.videos.VideoModuleView;

import container.ContainerData;
import container.ItemState;

import router.MovieItems;

import disposable.MoviesState;

import listener.CardActionListener;

import com.cynotix.sdk.R;

public abstract class ListitemModuleVideoBinding extends ViewDataBinding {
  @NonNull
  public final VideoModuleView moduleView;

  /**
   * The subclass setters write these fields before flagging them; the fields stay null until a
   * setter runs.
   */
  protected MovieItems mSdkRouter;

  protected CardActionListener mModuleListener;

  protected ContainerData mContainerData;

  protected RecyclerView.RecycledViewPool mViewPool;

  protected ItemState mModuleCallback;

  protected MoviesState mParentDisposable;

  /**
   * _localFieldCount counts the observable fields the subclass watches; moduleView is the view it
   * found during mapping.
   */
  protected ListitemModuleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoModuleView moduleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moduleView = moduleView;
  }

  public abstract void setSdkRouter(@Nullable MovieItems sdkRouter);

  public abstract void setModuleListener(@Nullable CardActionListener moduleListener);

  public abstract void setContainerData(@Nullable ContainerData containerData);

  public abstract void setViewPool(@Nullable RecyclerView.RecycledViewPool viewPool);

  public abstract void setModuleCallback(@Nullable ItemState moduleCallback);

  public abstract void setParentDisposable(@Nullable MoviesState parentDisposable);

  @NonNull
  public static ListitemModuleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the overload it reaches does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemModuleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<ListitemModuleVideoBinding>inflateInternal(inflater, R.layout.listitem_module_video, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemModuleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemModuleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root.
    return ViewDataBinding.<ListitemModuleVideoBinding>inflateInternal(inflater, R.layout.listitem_module_video, null, false, component);
  }

  public static ListitemModuleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemModuleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ListitemModuleVideoBinding)bind(component, view, R.layout.listitem_module_video);
  }
}
