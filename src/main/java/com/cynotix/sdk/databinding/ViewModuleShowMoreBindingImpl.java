/*
 * Implements the show-more binding with a two-bit dirty mask: bit 1 records a new click action and
 * bit 2 requests a full rebind. The constructor maps the root and title views, creates one
 * ClickHandler, and calls invalidateAll, so the first executeBindings pass attaches that handler
 * to the root. Later action changes only mark bit 1, because onClick reads the clickAction field
 * when the click happens rather than capturing it in the listener.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

public class ViewModuleShowMoreBindingImpl extends ViewModuleShowMoreBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The title view has no binding work, so it is located by its view id and stored at index 1;
     * the root takes index 0.
     */
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener clickListener;
    /**
     * Guarded by this object's monitor; executeBindings reads and clears it under the same lock,
     * so no setter's bit is lost between the two.
     */
    private long dirtyFlags;

    public ViewModuleShowMoreBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View view) {
        Function0<Unit> clickAction = this.clickAction;
        // A plain null check: with no action set, a click on the root does nothing.
        if ((clickAction != null ? true : null) != null) {
            clickAction.invoke();
        }
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleShowMoreBinding
    public void setClickAction(Function0<Unit> action) {
        this.clickAction = action;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.clickAction);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickAction == variableId) {
            setClickAction((Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 2 has work here, so a pass caused solely by setClickAction changes no views.
        if ((flags & 2) != 0) {
            rootLayout.setOnClickListener(this.clickListener);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.TITLE_VIEW, 1);
    }

    private ViewModuleShowMoreBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Overwritten at once by invalidateAll below, which leaves only the full-rebind bit 2
        // pending.
        this.dirtyFlags = -1L;
        rootLayout.setTag(null);
        setRootTag(view);
        // The source id 1 is not consulted by onClick, so every click runs the same action.
        this.clickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
}
