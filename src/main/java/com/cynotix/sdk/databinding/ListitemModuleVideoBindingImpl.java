/*
 * Pushes six values into a VideoModuleView, and only the ones that changed. A setter keeps its
 * value in a field, marks one bit of mDirtyFlags under the object lock, notifies observers and
 * requests a rebind. executeBindings swaps the bits out, snapshots the fields and checks one mask
 * per value. For each match it calls moduleView's setter, or ModuleBindings.bindItemState for the
 * callback. Because the constructor calls invalidateAll, the first pass delivers every value,
 * nulls included.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.videos.VideoModuleView;

import container.ContainerData;
import container.ItemState;
import router.MovieItems;
import disposable.MoviesState;
import listener.CardActionListener;
import adapters.ModuleBindings;
import com.cynotix.sdk.BR;

public class ListitemModuleVideoBindingImpl extends ListitemModuleVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public ListitemModuleVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the single bound view, so mapBindings needs one slot and no include or id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ListitemModuleVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VideoModuleView) bindings[0]
            );
        // Removes the mapping tag from the view; setRootTag then records this binding on the root.
        this.moduleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: 0x40 alone is enough because every mask checked in
                // executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set; there are no child bindings to consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSdkRouter(@Nullable MovieItems SdkRouter) {
        this.mSdkRouter = SdkRouter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sdkRouter);
        super.requestRebind();
    }
    @Override
    public void setModuleListener(@Nullable CardActionListener moduleListener) {
        this.mModuleListener = moduleListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moduleListener);
        super.requestRebind();
    }
    @Override
    public void setContainerData(@Nullable ContainerData ContainerData) {
        this.mContainerData = ContainerData;
        synchronized(this) {
            // containerData owns bit 0x4 and viewPool 0x8 here, matching masks 0x44 and 0x48 in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.containerData);
        super.requestRebind();
    }
    @Override
    public void setViewPool(@Nullable RecyclerView.RecycledViewPool ViewPool) {
        this.mViewPool = ViewPool;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewPool);
        super.requestRebind();
    }
    @Override
    public void setModuleCallback(@Nullable ItemState ModuleCallback) {
        this.mModuleCallback = ModuleCallback;
        synchronized(this) {
            // Bit 0x10 is consumed by the ModuleBindings.bindItemState call.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.moduleCallback);
        super.requestRebind();
    }
    @Override
    public void setParentDisposable(@Nullable MoviesState ParentDisposable) {
        this.mParentDisposable = ParentDisposable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.parentDisposable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed up, no observable is watched, so field changes never flag
        // anything.
        return false;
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
        } else if (BR.viewPool == variableId) {
            setViewPool((RecyclerView.RecycledViewPool) variable);
        } else if (BR.moduleCallback == variableId) {
            setModuleCallback((ItemState) variable);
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
            dirtyFlags = mDirtyFlags;
            // Both the read and the reset happen under one lock; a later setter sets its bit again
            // and gets a fresh pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sdkRouter
        MovieItems sdkRouter = mSdkRouter;
        // moduleListener
        CardActionListener moduleListener = mModuleListener;
        // containerData
        ContainerData containerData = mContainerData;
        // viewPool
        RecyclerView.RecycledViewPool viewPool = mViewPool;
        // moduleCallback
        ItemState moduleCallback = mModuleCallback;
        // parentDisposable
        MoviesState parentDisposable = mParentDisposable;
        // dirty flag decodes
        long dirtyFlagsForsdkRouter = dirtyFlags & 0x41L;
        // Masks pair each value's bit with 0x40. Example: setModuleCallback and setSdkRouter
        // together leave 0x11. Then 0x11 & 0x41 and 0x11 & 0x50 are nonzero, so router and
        // callback are pushed and the other four are skipped.
        long dirtyFlagsForcontainerData = dirtyFlags & 0x44L;
        long dirtyFlagsForviewPool = dirtyFlags & 0x48L;
        long dirtyFlagsFormoduleCallback = dirtyFlags & 0x50L;
        long dirtyFlagsForparentDisposable = dirtyFlags & 0x60L;
        // 0x42 is moduleListener's bit plus full refresh. Listener, callback and parent disposable
        // are applied before router, container data and view pool.
        if ((dirtyFlags & 0x42L) != 0) {
            this.moduleView.setModuleListener(moduleListener);
        }
        if (dirtyFlagsFormoduleCallback != 0) {
            // A null callback still reaches bindItemState when its bit is set.
            ModuleBindings.bindItemState(this.moduleView, moduleCallback);
        }
        if (dirtyFlagsForparentDisposable != 0) {
            this.moduleView.setParentDisposable(parentDisposable);
        }
        if (dirtyFlagsForsdkRouter != 0) {
            this.moduleView.setSdkRouter(sdkRouter);
        }
        if (dirtyFlagsForcontainerData != 0) {
            this.moduleView.setContainerData(containerData);
        }
        if (dirtyFlagsForviewPool != 0) {
            this.moduleView.setViewPool(viewPool);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdkRouter
        flag 1 (0x2L): moduleListener
        flag 2 (0x4L): containerData
        flag 3 (0x8L): viewPool
        flag 4 (0x10L): moduleCallback
        flag 5 (0x20L): parentDisposable
        flag 6 (0x40L): null
    flag mapping end*/
}
