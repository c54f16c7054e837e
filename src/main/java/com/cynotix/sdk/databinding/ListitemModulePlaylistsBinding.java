/*
 * Declares the binding for the playlists list-item layout. It holds the PlaylistModuleView at the
 * root of that layout and six protected slots for bound values, and it offers static factories
 * that either inflate the layout or attach to a view already inflated from it. A caller gets an
 * instance from inflate or bind, then supplies the six values through the abstract setters, which
 * a subclass implements.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.audio.PlaylistModuleView;

import container.ContainerData;
import container.ItemState;
import disposable.MoviesState;
import com.cynotix.sdk.R;
import listener.CardActionListener;
import router.MovieItems;

public abstract class ListitemModulePlaylistsBinding extends ViewDataBinding {


    // views
    public final PlaylistModuleView playlistModuleView;

    // variables
    protected ItemState clickHandler;
    /**
     * Together with clickHandler above, these fields hold the last value given to each setter. The
     * subclass reads them in executeBindings and passes them on to playlistModuleView.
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
     * @param playlistModuleView The module view at the root of the layout.
     */
    protected ListitemModulePlaylistsBinding(Object bindingComponent, View root, int localFieldCount
        , PlaylistModuleView playlistModuleView
    ) {
        // The implementation shown passes 0 here, so ViewDataBinding tracks no observable fields
        // for this layout.
        super(bindingComponent, root, localFieldCount);
        this.playlistModuleView = playlistModuleView;
    }

    public static ListitemModulePlaylistsBinding inflate(LayoutInflater inflater) {
        // Inflates with the default binding component and no parent, so the new root is neither
        // attached nor given layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModulePlaylistsBinding inflate(LayoutInflater inflater
        , Object bindingComponent) {
        // The layout id R.layout.listitem_module_playlists decides which binding inflateInternal
        // creates and returns.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_module_playlists, null, false, bindingComponent);
    }

    public static ListitemModulePlaylistsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the parent-less form, but the caller's root and attachToRoot decide where the
        // inflated view goes.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModulePlaylistsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_module_playlists, root, attachToRoot, bindingComponent);
    }
    public static ListitemModulePlaylistsBinding bind(View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemModulePlaylistsBinding bindWithComponent(View view, Object bindingComponent) {
        // The cast holds only if the view came from R.layout.listitem_module_playlists.
        return (ListitemModulePlaylistsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.listitem_module_playlists);
    }

    /**
     * In the implementation shown, each setter records its value and marks it dirty. The view
     * receives the value only on the next executeBindings pass.
     */
    public abstract void setSdkRouter(MovieItems SdkRouter);

    public abstract void setModuleListener(CardActionListener ModuleListener);

    public abstract void setContainerData(ContainerData ContainerData);

    public abstract void setClickHandler(ItemState ClickHandler);

    public abstract void setViewPool(RecyclerView.RecycledViewPool ViewPool);

    public abstract void setParentDisposable(MoviesState ParentDisposable);
}
