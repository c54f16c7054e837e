/*
 * Keeps the RadioModuleView that makes up this list item in sync with six bound values, updating
 * only what changed. Each setter stores the value, sets a bit in dirtyFlags under the object lock,
 * notifies its BindingIds property and requests a rebind. executeBindings snapshots and clears the
 * bits, then calls the view once for each flagged value. invalidateAll in the constructor sets
 * 0x40, so every value is sent on the first pass.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.audio.RadioModuleView;

import adapters.ModuleBindings;
import container.ContainerData;
import container.ItemState;
import disposable.MoviesState;
import com.cynotix.sdk.BR;
import listener.CardActionListener;
import router.MovieItems;

public class ListitemModuleRadioBindingImpl extends ListitemModuleRadioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 0x1 sdkRouter, 0x2 moduleListener, 0x4 containerData, 0x8 viewPool, 0x10 clickHandler,
     * 0x20 parentDisposable, 0x40 all. Here containerData and viewPool take 0x4 and 0x8, the
     * reverse of the playlist bindings, and the masks in executeBindings follow this layout.
     */
    private long dirtyFlags = -1L;
    public ListitemModuleRadioBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Asks mapBindings for one slot with no includes or id table, leaving bindings[0] as the
        // root RadioModuleView.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemModuleRadioBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, 0
            , (RadioModuleView) bindings[0]
            );
        // The mapped view's layout tag is cleared, and setRootTag then attaches this binding to
        // _root.
        this.radioModuleView.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x40, means a pass is still owed.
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
        // Nothing is observed inside the bound objects; only the setters can make this binding
        // dirty.
        return false;
    }

    @Override
    public void setSdkRouter(MovieItems SdkRouter) {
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
            // Bit 0x4 belongs to containerData in this class, matching the 0x44 mask below.
            dirtyFlags |= 0x4L;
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
            // Bit 0x8 marks viewPool here and is tested by the 0x48 mask in executeBindings.
            dirtyFlags |= 0x8L;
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
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits inside the same lock that read them keeps a later setter's bit for
            // the next pass instead of losing it.
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // SdkRouter
        MovieItems SdkRouter = sdkRouter;
        // ModuleListener
        CardActionListener ModuleListener = moduleListener;
        // ContainerData
        ContainerData ContainerData = containerData;
        // ViewPool
        RecyclerView.RecycledViewPool ViewPool = viewPool;
        // ClickHandler
        ItemState ClickHandler = clickHandler;
        // ParentDisposable
        MoviesState ParentDisposable = parentDisposable;

        // Each mask is a value's bit plus 0x40. After setContainerData alone, dirtyFlags is 0x4,
        // so only the 0x44 check passes and containerData is pushed; with 0x40 every check passes.
        if ((dirtyFlags & 0x42L) != 0) {
            this.radioModuleView.setModuleListener(ModuleListener);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // The click handler is routed through ModuleBindings.bind, not through a setter on
            // radioModuleView.
            ModuleBindings.bind(this.radioModuleView, ClickHandler);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.radioModuleView.setParentDisposable(ParentDisposable);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.radioModuleView.setSdkRouter(SdkRouter);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.radioModuleView.setContainerData(ContainerData);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.radioModuleView.setViewPool(ViewPool);
        }
    }
}
