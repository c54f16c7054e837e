/*
 * Feeds six values into a ShowMoreModuleView, pushing only those that changed since the last pass.
 * Setters store a value, set its bit in mDirtyFlags while holding the object lock, notify
 * observers for the property id and request a rebind. executeBindings takes and clears the bits,
 * copies the fields into locals and checks one mask per value. For each match it calls the view's
 * setter, or ModuleBindings.bindItemState for the callback. invalidateAll in the constructor marks
 * everything, so the first pass reaches the view with all values, even null ones.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.ShowMoreModuleView;

import container.ContainerData;
import container.ItemState;
import router.MovieItems;
import disposable.MoviesState;
import listener.CardActionListener;
import adapters.ModuleBindings;
import com.cynotix.sdk.BR;

public class ListitemModuleShowMoreBindingImpl extends ListitemModuleShowMoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public ListitemModuleShowMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough: the root itself is the only bound view, stored in bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ListitemModuleShowMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShowMoreModuleView) bindings[0]
            );
        // Drops the tag mapBindings used, then marks the root as owned by this binding.
        this.moduleView.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty at creation so nothing waits for the first setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x40, the bit every mask in executeBindings includes, and clears the
                // per-value bits it covers.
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
    public void setViewPool(@Nullable RecyclerView.RecycledViewPool ViewPool) {
        this.mViewPool = ViewPool;
        synchronized(this) {
            // Here viewPool takes bit 0x4 and containerData 0x8, the reverse of the Radio, Video
            // and VideoList bindings; masks 0x44 and 0x48 follow that.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewPool);
        super.requestRebind();
    }
    @Override
    public void setContainerData(@Nullable ContainerData ContainerData) {
        this.mContainerData = ContainerData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.containerData);
        super.requestRebind();
    }
    @Override
    public void setModuleCallback(@Nullable ItemState ModuleCallback) {
        this.mModuleCallback = ModuleCallback;
        synchronized(this) {
            // Bit 0x10 leads to ModuleBindings.bindItemState, not to a setter on the view.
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
        // Returns false for every id: with 0 local fields there is nothing observed to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.sdkRouter == variableId) {
            setSdkRouter((MovieItems) variable);
        } else if (BR.moduleListener == variableId) {
            setModuleListener((CardActionListener) variable);
        } else if (BR.viewPool == variableId) {
            setViewPool((RecyclerView.RecycledViewPool) variable);
        } else if (BR.containerData == variableId) {
            setContainerData((ContainerData) variable);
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
            // Clearing inside the lock means a concurrent setter either lands before the swap and
            // is handled now, or after it and triggers the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sdkRouter
        MovieItems sdkRouter = mSdkRouter;
        // moduleListener
        CardActionListener moduleListener = mModuleListener;
        // viewPool
        RecyclerView.RecycledViewPool viewPool = mViewPool;
        // containerData
        ContainerData containerData = mContainerData;
        // moduleCallback
        ItemState moduleCallback = mModuleCallback;
        // parentDisposable
        MoviesState parentDisposable = mParentDisposable;
        // dirty flag decodes
        long dirtyFlagsForsdkRouter = dirtyFlags & 0x41L;
        // Example: setContainerData alone leaves 0x8; 0x8 & 0x44 is 0 and 0x8 & 0x48 is 0x8, so
        // only setContainerData is called. After invalidateAll, 0x40 matches all masks.
        long dirtyFlagsForviewPool = dirtyFlags & 0x44L;
        long dirtyFlagsForcontainerData = dirtyFlags & 0x48L;
        long dirtyFlagsFormoduleCallback = dirtyFlags & 0x50L;
        long dirtyFlagsForparentDisposable = dirtyFlags & 0x60L;
        // 0x42 covers moduleListener's bit 0x2 and the full-refresh bit; this value has no named
        // mask local.
        if ((dirtyFlags & 0x42L) != 0) {
            this.moduleView.setModuleListener(moduleListener);
        }
        if (dirtyFlagsFormoduleCallback != 0) {
            // The callback may be null here, since a null setter argument is stored and flagged
            // like any other.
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
            // The view pool is pushed last, after container data, in every pass.
            this.moduleView.setViewPool(viewPool);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdkRouter
        flag 1 (0x2L): moduleListener
        flag 2 (0x4L): viewPool
        flag 3 (0x8L): containerData
        flag 4 (0x10L): moduleCallback
        flag 5 (0x20L): parentDisposable
        flag 6 (0x40L): null
    flag mapping end*/
}
