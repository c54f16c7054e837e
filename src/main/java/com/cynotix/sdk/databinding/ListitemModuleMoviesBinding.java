/*
 * Declares a list-item binding that wraps one MovieModuleView, plus the six variables a subclass
 * feeds into it. The variables are a recycled view pool, a listener, an adapter, state objects and
 * the movie items. The static helpers inflate the layout registered as
 * R.layout.listitem_module_movies or wrap an existing view. Overloads without a component forward
 * to deprecated ones with DataBindingUtil's default component. Their setters are abstract, so what
 * each variable changes on the view is decided by the subclass.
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

import com.cynotix.screens.basemodules.modulesview.videos.MovieModuleView;

import container.ContainerData;
import container.ItemState;

import router.MovieItems;

import disposable.MoviesState;

import listener.CardActionListener;

import com.cynotix.sdk.R;

public abstract class ListitemModuleMoviesBinding extends ViewDataBinding {

    /**
     * This is the only view this binding exposes, and the whole module is driven through it.
     */
    @NonNull
    public final MovieModuleView movieModuleView;
    /**
     * Field names and types are used as declared: mMovieState holds a CardActionListener,
     * mMovieListener a ContainerData and mMovieAdapter an ItemState.
     */
    protected CardActionListener moduleListener;
    /**
     * The pool is typed RecyclerView.RecycledViewPool and set through setRecycledViewPool.
     */
    protected RecyclerView.RecycledViewPool viewPool;
    protected MoviesState parentDisposable;
    protected ContainerData containerData;
    protected ItemState clickHandler;
    protected MovieItems sdkRouter;

    /**
     * _localFieldCount tells the base class how many observable fields to track. movieModule is
     * the single located view.
     */
    protected ListitemModuleMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MovieModuleView movieModule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.movieModuleView = movieModule;
    }

    //movieState
    public abstract void setMovieState(@Nullable CardActionListener movieState);

    //recycledViewPool
    public abstract void setRecycledViewPool(@Nullable RecyclerView.RecycledViewPool recycledViewPool);

    //moviesState
    public abstract void setMoviesState(@Nullable MoviesState moviesState);

    //movieListener
    public abstract void setMovieListener(@Nullable ContainerData movieListener);

    //movieAdapter
    public abstract void setMovieAdapter(@Nullable ItemState movieAdapter);

    //movies
    public abstract void setMovies(@Nullable MovieItems movies);

    @NonNull
    public static ListitemModuleMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the new view joins
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path resolves the movies module layout id here.
        return ViewDataBinding.<ListitemModuleMoviesBinding>inflateInternal(inflater, R.layout.listitem_module_movies, root, attachToRoot, component);
    }


    @NonNull
    public static ListitemModuleMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached and without a parent, so the caller must place the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemModuleMoviesBinding>inflateInternal(inflater, R.layout.listitem_module_movies, null, false, component);
    }
    public static ListitemModuleMoviesBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return ListitemModuleMoviesBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModuleMoviesBinding bind(@NonNull View view,@Nullable Object component) {
        return (ListitemModuleMoviesBinding)bind(component, view, R.layout.listitem_module_movies);
    }
}
