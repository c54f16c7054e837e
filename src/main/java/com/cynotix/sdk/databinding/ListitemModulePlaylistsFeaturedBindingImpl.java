/*
 * Forwards six bound values to the PlaylistFeaturedModuleView at the root of this list item,
 * sending only those that changed. A setter saves the value, ORs its bit into dirtyFlags while
 * holding the object lock, notifies the matching BindingIds property and requests a rebind.
 * executeBindings takes a snapshot of the bits, zeroes them and calls the view for each flagged
 * value. The 0x40 bit, set by invalidateAll during construction, makes the first pass deliver all
 * six.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.audio.PlaylistFeaturedModuleView;

import adapters.ModuleBindings;
import container.ContainerData;
import container.ItemState;
import disposable.MoviesState;
import com.cynotix.sdk.BR;
import listener.CardActionListener;
import router.MovieItems;

public class ListitemModulePlaylistsFeaturedBindingImpl extends ListitemModulePlaylistsFeaturedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 sdkRouter, 0x2 moduleListener, 0x4 viewPool, 0x8 containerData, 0x10 clickHandler,
     * 0x20 parentDisposable, and 0x40 meaning all. The starting -1 never survives, because the
     * constructor's invalidateAll sets 0x40.
     */
    private long dirtyFlags = -1L;
    public ListitemModulePlaylistsFeaturedBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // One view slot, with no included layouts and no id table, so bindings[0] is the root
        // PlaylistFeaturedModuleView.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemModulePlaylistsFeaturedBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (PlaylistFeaturedModuleView) bindings[0]
            );
        // Once the view has been mapped its layout tag is cleared, and setRootTag then links _root
        // to this binding.
        this.playlistFeaturedModuleView.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set, including the 0x40 full-refresh bit.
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
        // No field observers exist here, so changes made inside the bound objects never mark this
        // binding dirty; callers must call the setter again.
        return false;
    }

    @Override
    public void setSdkRouter(MovieItems SdkRouter) {
        // The value is stored before its bit is set, so a pass that sees bit 0x1 also reads the
        // new sdkRouter.
        this.sdkRouter = SdkRouter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sdkRouter);
        // requestRebind on super defers the work to executeBindings, so several setters called in
        // a row can be applied in one pass.
        super.requestRebind();
    }
    @Override
    public void setModuleListener(CardActionListener ModuleListener) {
        this.moduleListener = ModuleListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleListener);
        super.requestRebind();
    }
    @Override
    public void setContainerData(ContainerData ContainerData) {
        this.containerData = ContainerData;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.containerData);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(ItemState ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setViewPool(RecyclerView.RecycledViewPool ViewPool) {
        this.viewPool = ViewPool;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewPool);
        super.requestRebind();
    }
    @Override
    public void setParentDisposable(MoviesState ParentDisposable) {
        this.parentDisposable = ParentDisposable;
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
            setSdkRouter((MovieItems) variable);
        } else if (BR.moduleListener == variableId) {
            setModuleListener((CardActionListener) variable);
        } else if (BR.containerData == variableId) {
            setContainerData((ContainerData) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((ItemState) variable);
        } else if (BR.viewPool == variableId) {
            setViewPool((RecyclerView.RecycledViewPool) variable);
        } else if (BR.parentDisposable == variableId) {
            setParentDisposable((MoviesState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits under one lock means a setter that finishes after this
            // point keeps its bit for the following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // SdkRouter
        MovieItems SdkRouter = sdkRouter;
        // ModuleListener
        CardActionListener ModuleListener = moduleListener;
        // ViewPool
        RecyclerView.RecycledViewPool ViewPool = viewPool;
        // ContainerData
        ContainerData ContainerData = containerData;
        // ClickHandler
        ItemState ClickHandler = clickHandler;
        // ParentDisposable
        MoviesState ParentDisposable = parentDisposable;

        // Each mask is one value's bit plus 0x40. After setClickHandler and setParentDisposable,
        // dirtyFlags is 0x30: 0x50 and 0x60 match and those two are pushed, while the other four
        // checks give 0.
        if ((dirtyFlags & 0x42L) != 0) {
            this.playlistFeaturedModuleView.setModuleListener(ModuleListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // clickHandler is applied through ModuleBindings.bind instead of through a setter on
            // the view.
            ModuleBindings.bind(this.playlistFeaturedModuleView, ClickHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.playlistFeaturedModuleView.setParentDisposable(ParentDisposable);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.playlistFeaturedModuleView.setSdkRouter(SdkRouter);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.playlistFeaturedModuleView.setContainerData(ContainerData);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.playlistFeaturedModuleView.setViewPool(ViewPool);
        }
    }
}
