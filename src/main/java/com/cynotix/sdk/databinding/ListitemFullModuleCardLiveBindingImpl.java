/*
 * Binds the root click of a live card. A single ClickHandler with id 1 is attached through
 * ViewBindingAdapter.setOnClick, and a click calls onItemAction on the current listener with the
 * content item, false and true. executeBindings clears the dirty mask under the lock and
 * reattaches the handler whenever bit 0x40 or 0x80 is set. invalidateAll sets 0x80, so the call in
 * the constructor binds the root once.
 */
package com.cynotix.sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import cards.CardItem;
import ui.ItemListener;

import callback.ClickHandler;

public class ListitemFullModuleCardLiveBindingImpl extends ListitemFullModuleCardLiveBinding implements ClickHandler.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Starts at -1, then replaced by 0x80 in invalidateAll during construction.
     */
    private long mDirtyFlags = -1L;

    public ListitemFullModuleCardLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemFullModuleCardLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 128 is 0x80, one of the two bits in the 0xc0 mask that executeBindings tests.
                mDirtyFlags = 128L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemListener
        ItemListener itemListener = mItemListener;
        // contentItem
        CardItem contentItem = mContentItem;
        // itemListener != null
        boolean itemListenerJavaLangObjectNull = false;

        // A null listener makes the click do nothing; sourceId is never checked because only one
        // handler exists.
        itemListenerJavaLangObjectNull = (itemListener) != (null);
        if (itemListenerJavaLangObjectNull) {
            itemListener.onItemAction(contentItem, false, true);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a concurrent invalidateAll from being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isFavorite
        java.lang.Boolean isFavorite = mIsFavorite;
        // isFavorite
        boolean isFavoriteJavaLangBooleanFalse = false;

        if ((dirtyFlags & 0xc0L) != 0) {
                // safeUnbox turns a null mIsFavorite into false.
                isFavoriteJavaLangBooleanFalse = safeUnbox(isFavorite);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            // Sets the click handler and also sets the root's clickable state from the unboxed
            // flag, so a false or null favourite value leaves the root not clickable.
            ViewBindingAdapter.setOnClick(this.rootLayout, mCallback7, isFavoriteJavaLangBooleanFalse);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to handle.
        return false;
    }
}
