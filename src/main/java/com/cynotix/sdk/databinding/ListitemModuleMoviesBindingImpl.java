/*
 * Keeps the MovieModuleView at the root of this list item in step with six bound values. Each
 * setter stores its value in an inherited field, sets one bit of dirtyFlags under the object lock,
 * announces the property and asks for a rebind. executeBindings later takes and clears the bits,
 * then pushes only the changed values into the view. The constructor calls invalidateAll, so the
 * first pass pushes all six values even if no setter has run.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.videos.MovieModuleView;

import adapters.ModuleBindings;
import container.ContainerData;
import container.ItemState;
import disposable.MoviesState;
import com.cynotix.sdk.BR;
import listener.CardActionListener;
import router.MovieItems;

public class ListitemModuleMoviesBindingImpl extends ListitemModuleMoviesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Pending-change bits: 0x1 sdkRouter, 0x2 moduleListener, 0x4 viewPool, 0x8 containerData,
     * 0x10 clickHandler, 0x20 parentDisposable, and 0x40 for everything. The constructor's
     * invalidateAll replaces the starting -1 with 0x40.
     */
    private long dirtyFlags = -1L;
    public ListitemModuleMoviesBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings is asked for one view slot with no includes and no id table, so bindings[0]
        // is the root, cast to MovieModuleView in the next constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemModuleMoviesBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (MovieModuleView) bindings[0]
            );
        this.movieModuleView.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int fieldId) {
        // No observable fields are registered, because the count passed up is 0. Changes inside
        // the bound objects therefore never cause a rebind; only the setters do.
        return false;
    }

    @Override
    public void setMovies(MovieItems Movies) {
        // setMovies writes sdkRouter and uses bit 0x1, and each setter below likewise writes a
        // field named differently from itself. To trace a value into the view, follow the bit, not
        // the method name.
        this.sdkRouter = Movies;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sdkRouter);
        super.requestRebind();
    }
    @Override
    public void setMovieState(CardActionListener MovieState) {
        this.moduleListener = MovieState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleListener);
        super.requestRebind();
    }
    @Override
    public void setRecycledViewPool(RecyclerView.RecycledViewPool RecycledViewPool) {
        this.viewPool = RecycledViewPool;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewPool);
        super.requestRebind();
    }
    @Override
    public void setMovieListener(ContainerData MovieListener) {
        this.containerData = MovieListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.containerData);
        super.requestRebind();
    }
    @Override
    public void setMovieAdapter(ItemState MovieAdapter) {
        this.clickHandler = MovieAdapter;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setMoviesState(MoviesState MoviesState) {
        this.parentDisposable = MoviesState;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.parentDisposable);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.sdkRouter == variableId) {
            setMovies((MovieItems) variable);
        } else if (BR.moduleListener == variableId) {
            setMovieState((CardActionListener) variable);
        } else if (BR.viewPool == variableId) {
            setRecycledViewPool((RecyclerView.RecycledViewPool) variable);
        } else if (BR.containerData == variableId) {
            setMovieListener((ContainerData) variable);
        } else if (BR.clickHandler == variableId) {
            setMovieAdapter((ItemState) variable);
        } else if (BR.parentDisposable == variableId) {
            setMoviesState((MoviesState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a setter that runs after this
            // point keeps its bit set for the next pass, so its value is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // Movies
        MovieItems Movies = sdkRouter;
        // MovieState
        CardActionListener MovieState = moduleListener;
        // RecycledViewPool
        RecyclerView.RecycledViewPool RecycledViewPool = viewPool;
        // MovieListener
        ContainerData MovieListener = containerData;
        // MovieAdapter
        ItemState MovieAdapter = clickHandler;
        // MoviesState
        MoviesState MoviesState = parentDisposable;

        // Each mask pairs one value's bit with 0x40. For example, after only setMovieState,
        // dirtyFlags is 0x2, so 0x42 matches and moduleListener is pushed, while 0x50, 0x60, 0x41,
        // 0x48 and 0x44 all give 0 and are skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            this.movieModuleView.setModuleListener(MovieState);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // clickHandler reaches the view through ModuleBindings.bind rather than through a
            // setter on the view.
            ModuleBindings.bind(this.movieModuleView, MovieAdapter);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.movieModuleView.setParentDisposable(MoviesState);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.movieModuleView.setSdkRouter(Movies);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.movieModuleView.setContainerData(MovieListener);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.movieModuleView.setViewPool(RecycledViewPool);
        }
    }
}
