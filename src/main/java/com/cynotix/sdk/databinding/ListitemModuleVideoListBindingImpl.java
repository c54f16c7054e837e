/*
 * Keeps a VideoListModuleView in step with six values, pushing just the ones that changed. Every
 * setter writes its field, ORs one bit into mDirtyFlags under the object lock, notifies property
 * observers and requests a rebind. executeBindings takes and zeroes the bits, copies the fields
 * and checks one mask per value. For each match it calls the view's setter, or
 * ModuleBindings.bindItemState for the callback. The constructor calls invalidateAll, so even
 * unset values are pushed, as null, on the first pass.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.videos.VideoListModuleView;

import container.ContainerData;
import container.ItemState;
import router.MovieItems;
import disposable.MoviesState;
import listener.CardActionListener;
import adapters.ModuleBindings;
import com.cynotix.sdk.BR;

public class ListitemModuleVideoListBindingImpl extends ListitemModuleVideoListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public ListitemModuleVideoListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot for the single bound view, the root; nothing is included and no other view
        // carries an id for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ListitemModuleVideoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VideoListModuleView) bindings[0]
            );
        // Clears the tag mapBindings relied on, then records this binding on the root.
        this.moduleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the view receives all values without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the bits to 0x40 only; since each mask in executeBindings includes 0x40,
                // the per-value bits are not needed as well.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Bit 0x1 is sdkRouter, tested through mask 0x41.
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
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.containerData);
        super.requestRebind();
    }
    @Override
    public void setViewPool(@Nullable RecyclerView.RecycledViewPool ViewPool) {
        this.mViewPool = ViewPool;
        synchronized(this) {
            // Bit 0x8 is viewPool here; 0x4 belongs to containerData, as in the Video and Radio
            // bindings.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewPool);
        super.requestRebind();
    }
    @Override
    public void setModuleCallback(@Nullable ItemState ModuleCallback) {
        this.mModuleCallback = ModuleCallback;
        synchronized(this) {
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
        // Always false: no observable fields are registered, so only setters and invalidateAll
        // ever set bits.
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
            // The swap happens under the lock, so a setter that runs after it sets its bit again
            // and is handled by the next pass instead of being dropped.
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
        // Example: setContainerData then setViewPool before a frame leaves 0xC. Then 0xC & 0x44 is
        // 0x4 and 0xC & 0x48 is 0x8, so both are pushed, while 0x41, 0x42, 0x50 and 0x60 give 0.
        long dirtyFlagsForcontainerData = dirtyFlags & 0x44L;
        long dirtyFlagsForviewPool = dirtyFlags & 0x48L;
        long dirtyFlagsFormoduleCallback = dirtyFlags & 0x50L;
        long dirtyFlagsForparentDisposable = dirtyFlags & 0x60L;
        // Mask 0x42 is moduleListener's bit 0x2 plus 0x40; the listener is set on the view first
        // in every pass.
        if ((dirtyFlags & 0x42L) != 0) {
            this.moduleView.setModuleListener(moduleListener);
        }
        if (dirtyFlagsFormoduleCallback != 0) {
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
            // Set last, after container data; a pass that changes both gives the view its data
            // before its pool.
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
