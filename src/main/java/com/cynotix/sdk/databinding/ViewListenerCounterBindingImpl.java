/*
 * Pushes the counter string into counterText through a two-bit dirty mask. setCounter stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the mask under the lock. It then calls TextViewBindingAdapter.setText with counterText and the current counter
 * whenever either bit is set, so a full refresh also reapplies the last counter, null included.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

public class ViewListenerCounterBindingImpl extends ViewListenerCounterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is mapped by id, into slot 2. counterText in slot 1 is located by its tag,
        // which the constructor then clears.
        sViewsWithIds.put(R.id.icon, 2);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ViewListenerCounterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewListenerCounterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // icon comes from slot 2 and counterText from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.counterText.setTag(null);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCounter(String Counter) {
        this.mCounter = Counter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.counter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.counter == variableId) {
            setCounter((String) variable);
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
            mDirtyFlags = 0;
        }
        // This is read after the lock is released. A setCounter call that lands in between is
        // applied now and again on the following pass.
        java.lang.String counter = mCounter;

        // The mask 0x3 covers both bits. After invalidateAll the mask is 0x2, and 0x2 & 0x3 = 0x2,
        // so the counter is applied even if setCounter was never called.
        if ((dirtyFlags & 0x3L) != 0) {
                    TextViewBindingAdapter.setText(this.counterText, counter);
        }
    }
    /* flag mapping
        flag 0 (0x1L): counter
        flag 1 (0x2L): null
    flag mapping end*/
}
