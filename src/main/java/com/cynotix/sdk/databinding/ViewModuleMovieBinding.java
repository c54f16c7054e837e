/*
 * Declares the typed surface of the movie module layout. It holds public final references to the
 * poster, a RecyclerView and a title view, protected fields for the bound values, and abstract
 * setters that a subclass implements. The static inflate and bind factories pass
 * R.layout.view_module_movie to ViewDataBinding and cast the result, so callers get this type
 * without naming the implementation.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import java.util.List;

import adapter.AdapterState;

import com.cynotix.sdk.R;

import kotlin.Unit;

public abstract class ViewModuleMovieBinding extends ViewDataBinding {

    /**
     * Views are fixed at construction and never reassigned; the subclass supplies them from its
     * bindings array.
     */
    public final ShapeableImageView poster;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * Bound values, null until a setter stores them, and visible only to subclasses.
     */
    protected Boolean selected;

    protected RecyclerView.RecycledViewPool viewPool;

    protected ImageModel image;

    protected String title;

    protected List items;

    protected AdapterState adapterState;

    protected kotlin.jvm.functions.Function0<Unit> onClickAction;

    /**
     * Parameter order is poster, recyclerView, titleView. _localFieldCount goes to
     * ViewDataBinding, which sizes its observable-field tracking from it.
     */
    protected ViewModuleMovieBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView poster
        , RecyclerView recyclerView
        , TextView titleView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.poster = poster;
            this.recyclerView = recyclerView;
            this.titleView = titleView;
    }
    public abstract void setSelected(Boolean Selected);

    public abstract void setViewPool(RecyclerView.RecycledViewPool ViewPool);

    public abstract void setImage(ImageModel Image);

    public abstract void setTitle(String Title);

    public abstract void setItems(List Items);

    public abstract void setAdapterState(AdapterState AdapterState);

    public abstract void setOnClickAction(kotlin.jvm.functions.Function0<Unit> OnClickAction);

    /**
     * Uses the default DataBindingComponent. attachToRoot works as in LayoutInflater, so true adds
     * the new root view to root.
     */
    public static ViewModuleMovieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleMovieBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates R.layout.view_module_movie. The cast holds only if that layout
        // is bound to this type.
        return (ViewModuleMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_module_movie, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller must add the root view itself.
     */
    public static ViewModuleMovieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleMovieBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewModuleMovieBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_module_movie, null, false, component);
    }

    /**
     * view must be the root of a view_module_movie hierarchy.
     */
    public static ViewModuleMovieBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleMovieBinding bindWithComponent(View view, Object component) {
        return (ViewModuleMovieBinding) ViewDataBinding.bind(component, view, R.layout.view_module_movie);
    }
}
