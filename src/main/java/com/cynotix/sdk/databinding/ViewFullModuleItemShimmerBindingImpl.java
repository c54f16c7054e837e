/*
 * Binds the shimmer layout by finding its three views by id and otherwise does no data work.
 * executeBindings only resets mDirtyFlags, so a rebind pass changes no view, but
 * hasPendingBindings turns false after it.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynotix.sdk.R;

public class ViewFullModuleItemShimmerBindingImpl extends ViewFullModuleItemShimmerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 3, in the same order as the base constructor's view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first_shimmer, 1);
        sViewsWithIds.put(R.id.second_shimmer, 2);
        sViewsWithIds.put(R.id.third_shimmer, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ViewFullModuleItemShimmerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are four slots: the root ConstraintLayout at 0 and the three shimmer views after
        // it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewFullModuleItemShimmerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding as pending. executeBindings reads no bits, so
            // the exact value changes nothing else.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
