/*
 * Holds six values for a RadioFeaturedModuleView row and passes only the changed ones into the
 * view. Each setter stores its value, sets one bit in mDirtyFlags under the object lock, notifies
 * observers and requests a rebind. executeBindings then takes the bits and tests one mask per
 * value. For each match it calls the matching setter on moduleView, or
 * ModuleBindings.bindItemState for the ItemState. The constructor ends in invalidateAll, so the
 * first pass pushes all six values, nulls included.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.screens.basemodules.modulesview.audio.RadioFeaturedModuleView;

import container.ContainerData;
import container.ItemState;
import router.MovieItems;
import disposable.MoviesState;
import listener.CardActionListener;
import adapters.ModuleBindings;
import com.cynotix.sdk.BR;

public class ListitemModuleRadioFeaturedBindingImpl extends ListitemModuleRadioFeaturedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;

    public ListitemModuleRadioFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root for one bound view, which lands in bindings[0]; there are no included
        // layouts or extra view ids, hence the two null statics.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    private ListitemModuleRadioFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioFeaturedModuleView) bindings[0]
            );
        // Clears the view's binding tag after mapping; setRootTag then ties the root to this
        // binding.
        this.moduleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x40 is in every mask executeBindings reads, so this
                // one bit means all six values.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or invalidateAll means a pass is still due; there are no
            // included bindings to ask.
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
            // The field is written before the bit, and executeBindings reads the fields only after
            // taking the bits under the same lock, so a seen bit comes with its value.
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
            // In this class bit 0x4 is containerData and 0x8 is viewPool;
            // ListitemModuleShowMoreBindingImpl swaps them, so masks cannot be copied between
            // these bindings.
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
    public void setClickHandler(@Nullable ItemState ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
        // The superclass was given 0 local fields, so nothing observable is registered and no
        // field change marks a value dirty.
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
        } else if (BR.clickHandler == variableId) {
            setClickHandler((ItemState) variable);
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
            // Reads and clears the bits in one locked step; a setter running afterwards sets its
            // bit anew and gets its own pass.
            dirtyFlags = mDirtyFlags;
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
        // clickHandler
        ItemState clickHandler = mClickHandler;
        // parentDisposable
        MoviesState parentDisposable = mParentDisposable;
        // dirty flag decodes
        long dirtyFlagsForsdkRouter = dirtyFlags & 0x41L;
        // Each mask is one value's bit plus 0x40. Example: after only setViewPool, dirtyFlags is
        // 0x8, so only 0x8 & 0x48 is nonzero and only setViewPool reaches the view.
        long dirtyFlagsForcontainerData = dirtyFlags & 0x44L;
        long dirtyFlagsForviewPool = dirtyFlags & 0x48L;
        long dirtyFlagsForclickHandler = dirtyFlags & 0x50L;
        long dirtyFlagsForparentDisposable = dirtyFlags & 0x60L;
        // moduleListener's mask 0x42 is its bit 0x2 plus 0x40. Listener, item state and parent
        // disposable reach the view before router, container data and view pool.
        if ((dirtyFlags & 0x42L) != 0) {
            this.moduleView.setModuleListener(moduleListener);
        }
        if (dirtyFlagsForclickHandler != 0) {
            ModuleBindings.bindItemState(this.moduleView, clickHandler);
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
        flag 4 (0x10L): clickHandler
        flag 5 (0x20L): parentDisposable
        flag 6 (0x40L): null
    flag mapping end*/
}
