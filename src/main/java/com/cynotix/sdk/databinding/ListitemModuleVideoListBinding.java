/*
 * Declares the row binding for the video list layout. It holds a final non-null
 * VideoListModuleView, six protected fields with the values last handed in, and abstract setters
 * whose subclass stores and pushes them. Static inflate and bind helpers go through
 * ViewDataBinding with R.layout.listitem_module_video_list. They use
 * DataBindingUtil.getDefaultComponent() whenever the caller gives no component.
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

import com.cynotix.screens.basemodules.modulesview.videos.VideoListModuleView;

import container.ContainerData;
import container.ItemState;

import router.MovieItems;

import disposable.MoviesState;

import listener.CardActionListener;

import com.cynotix.sdk.R;

public abstract class ListitemModuleVideoListBinding extends ViewDataBinding {
  @NonNull
  public final VideoListModuleView moduleView;

  /**
   * Setters in the subclass fill these fields; each is null until its setter runs, and a null
   * argument is stored like any other.
   */
  protected MovieItems mSdkRouter;

  protected CardActionListener mModuleListener;

  protected ContainerData mContainerData;

  protected RecyclerView.RecycledViewPool mViewPool;

  protected ItemState mModuleCallback;

  protected MoviesState mParentDisposable;

  /**
   * moduleView is taken from the mapped views and fixed for the binding's life; _localFieldCount
   * sets how many observables the base class tracks.
   */
  protected ListitemModuleVideoListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoListModuleView moduleView) {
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
  public static ListitemModuleVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemModuleVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only if attachToRoot is true; the returned binding holds
    // the new root.
    return ViewDataBinding.<ListitemModuleVideoListBinding>inflateInternal(inflater, R.layout.listitem_module_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemModuleVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemModuleVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached: the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ListitemModuleVideoListBinding>inflateInternal(inflater, R.layout.listitem_module_video_list, null, false, component);
  }

  public static ListitemModuleVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemModuleVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the bound result is cast to this class.
    return (ListitemModuleVideoListBinding)bind(component, view, R.layout.listitem_module_video_list);
  }
}
