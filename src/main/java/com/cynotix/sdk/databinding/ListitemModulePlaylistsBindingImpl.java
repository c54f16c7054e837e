/*
 * Pushes six bound values into the PlaylistModuleView that forms this list item's only view. The
 * setters store a value, set its own bit in dirtyFlags under the object lock, fire a
 * property-change notice and ask for a rebind. executeBindings then reads and clears the bits and
 * forwards just the values whose bits are set. Because the constructor ends with invalidateAll,
 * the view receives every value, nulls included, on the first pass.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.audio.PlaylistModuleView;

import adapters.ModuleBindings;
import container.ContainerData;
import container.ItemState;
import disposable.MoviesState;
import com.cynotix.sdk.BR;
import listener.CardActionListener;
import router.MovieItems;

public class ListitemModulePlaylistsBindingImpl extends ListitemModulePlaylistsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit layout: 0x1 sdkRouter, 0x2 moduleListener, 0x4 viewPool, 0x8 containerData, 0x10
     * clickHandler, 0x20 parentDisposable; 0x40 forces all of them. The initial -1 is overwritten
     * by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;
    public ListitemModulePlaylistsBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // A single slot with no includes or id table leaves bindings[0] holding the root view,
        // which the private constructor casts to PlaylistModuleView.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemModulePlaylistsBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (PlaylistModuleView) bindings[0]
            );
        // The layout tag is cleared once the view is mapped, and setRootTag then associates this
        // binding with _root.
        this.playlistModuleView.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit 0x40, means a binding pass is still due.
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
        // Returning false always, with no fields registered, means only the setters below can
        // start a rebind.
        return false;
    }

    @Override
    public void setSdkRouter(MovieItems SdkRouter) {
        // The field is written before the bit is set, so once executeBindings sees the bit, the
        // field already holds the new value. notifyPropertyChanged then reports
        // BR.sdkRouter.
        this.sdkRouter = SdkRouter;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sdkRouter);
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
            // Taking the bits and resetting them in one locked step lets a setter that arrives
            // afterwards leave its bit for a later pass instead of being dropped.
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

        // A full refresh leaves dirtyFlags at 0x40, which every mask below contains, so all six
        // calls run. After setViewPool alone it is 0x4, and only the 0x44 check passes.
        if ((dirtyFlags & 0x42L) != 0) {
            this.playlistModuleView.setModuleListener(ModuleListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The click handler is applied through ModuleBindings.bind, not through a setter on
            // playlistModuleView.
            ModuleBindings.bind(this.playlistModuleView, ClickHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.playlistModuleView.setParentDisposable(ParentDisposable);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.playlistModuleView.setSdkRouter(SdkRouter);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.playlistModuleView.setContainerData(ContainerData);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.playlistModuleView.setViewPool(ViewPool);
        }
    }
}
