/*
 * Declares the binding for the featured-playlists list-item layout, whose root is a
 * PlaylistFeaturedModuleView. Static inflate and bind methods produce an instance for
 * R.layout.listitem_module_playlists_featured. Six protected fields store the values that the
 * abstract setters receive, and a subclass pushes them to the view during its binding pass. The
 * expected order is to obtain the binding first and then call the setters.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.audio.PlaylistFeaturedModuleView;

import container.ContainerData;
import container.ItemState;
import disposable.MoviesState;
import com.cynotix.sdk.R;
import listener.CardActionListener;
import router.MovieItems;

public abstract class ListitemModulePlaylistsFeaturedBinding extends ViewDataBinding {


    // views
    public final PlaylistFeaturedModuleView playlistFeaturedModuleView;

    // variables
    protected ItemState clickHandler;
    /**
     * These fields, along with clickHandler, are written only by the setters of the shown
     * implementation and read back in its executeBindings.
     */
    protected MoviesState parentDisposable;
    protected MovieItems sdkRouter;
    protected ContainerData containerData;
    protected CardActionListener moduleListener;
    protected RecyclerView.RecycledViewPool viewPool;


    /**
     * @param bindingComponent The bindingComponent of data binding.
     * @param root The root view that this Binding is associated to.
     * @param localFieldCount The number of local fields that needs extra storage.
     * @param playlistFeaturedModuleView The module view at the root of the layout.
     */
    protected ListitemModulePlaylistsFeaturedBinding(Object bindingComponent, View root, int localFieldCount
        , PlaylistFeaturedModuleView playlistFeaturedModuleView
    ) {
        // localFieldCount goes straight to ViewDataBinding; the shown implementation passes 0, so
        // no observable fields are watched.
        super(bindingComponent, root, localFieldCount);
        // The root module view is fixed at construction and final, so every later binding pass
        // targets this same instance.
        this.playlistFeaturedModuleView = playlistFeaturedModuleView;
    }

    public static ListitemModulePlaylistsFeaturedBinding inflate(LayoutInflater inflater) {
        // Without a parent ViewGroup the inflated root is not attached and receives no parent
        // layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModulePlaylistsFeaturedBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // inflateInternal inflates the featured-playlists layout and returns the binding created
        // for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_module_playlists_featured, null, false, bindingComponent);
    }

    public static ListitemModulePlaylistsFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Lets the caller choose the parent and whether the inflated view is attached to it, still
        // using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModulePlaylistsFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_module_playlists_featured, root, attachToRoot, bindingComponent);
    }
    public static ListitemModulePlaylistsFeaturedBinding bind(View view) {
        // Binds an existing view from this layout rather than inflating a fresh one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemModulePlaylistsFeaturedBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast is correct only for a view inflated from
        // R.layout.listitem_module_playlists_featured.
        return (ListitemModulePlaylistsFeaturedBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.listitem_module_playlists_featured);
    }

    /**
     * The shown implementation stores the value, flags it dirty and requests a rebind; nothing
     * reaches the view until executeBindings runs.
     */
    public abstract void setSdkRouter(MovieItems SdkRouter);

    public abstract void setModuleListener(CardActionListener ModuleListener);

    public abstract void setContainerData(ContainerData ContainerData);

    public abstract void setClickHandler(ItemState ClickHandler);

    public abstract void setViewPool(RecyclerView.RecycledViewPool ViewPool);

    public abstract void setParentDisposable(MoviesState ParentDisposable);
}
