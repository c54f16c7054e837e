/*
 * Declares the featured-playlist module binding. It holds final references to the cover, a
 * RecyclerView and an AppCompatTextView title, protected fields for eight bound values including a
 * liked flag, an item list, an adapter state and a view pool, and abstract setters that a subclass
 * implements. The static factories resolve R.layout.view_module_playlist_featured through
 * ViewDataBinding and cast the result to this type, so callers never name the implementation.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import java.util.List;

import adapter.AdapterState;

import com.cynotix.sdk.R;

import kotlin.Unit;

public abstract class ViewModulePlaylistFeaturedBinding extends ViewDataBinding {

    /**
     * Assigned once in the constructor from the views the implementation passes in.
     */
    public final ShapeableImageView cover;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleView;

    /**
     * Latest bound values, null until their setters run; only subclasses can read them.
     */
    protected Boolean selected;

    protected Boolean liked;

    protected String title;

    protected ImageModel image;

    protected kotlin.jvm.functions.Function0<Unit> onClickAction;

    protected List items;

    protected AdapterState adapterState;

    protected RecyclerView.RecycledViewPool viewPool;

    /**
     * Parameter order is cover, recyclerView, titleView, and the implementation must pass its
     * views in that order. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ViewModulePlaylistFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView cover
        , RecyclerView recyclerView
        , AppCompatTextView titleView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.cover = cover;
            this.recyclerView = recyclerView;
            this.titleView = titleView;
    }
    public abstract void setSelected(Boolean Selected);

    public abstract void setTitle(String Title);

    public abstract void setViewPool(RecyclerView.RecycledViewPool ViewPool);

    public abstract void setImage(ImageModel Image);

    public abstract void setItems(List Items);

    public abstract void setAdapterState(AdapterState AdapterState);

    public abstract void setOnClickAction(kotlin.jvm.functions.Function0<Unit> OnClickAction);

    public abstract void setLiked(Boolean Liked);

    /**
     * Delegates with the default DataBindingComponent. With attachToRoot true, the inflated root
     * is added to root.
     */
    public static ViewModulePlaylistFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModulePlaylistFeaturedBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false and a non-null root, LayoutInflater uses root only for layout
        // params and does not add the view.
        return (ViewModulePlaylistFeaturedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_module_playlist_featured, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent at all; the caller attaches the returned root.
     */
    public static ViewModulePlaylistFeaturedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModulePlaylistFeaturedBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewModulePlaylistFeaturedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_module_playlist_featured, null, false, component);
    }

    /**
     * view must be the root of a view_module_playlist_featured hierarchy; the lookup uses the
     * default component.
     */
    public static ViewModulePlaylistFeaturedBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModulePlaylistFeaturedBinding bindWithComponent(View view, Object component) {
        return (ViewModulePlaylistFeaturedBinding) ViewDataBinding.bind(component, view, R.layout.view_module_playlist_featured);
    }
}
