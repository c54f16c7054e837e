/*
 * Implements the movie module binding. Seven setters store values, mark a bit in dirtyFlags and
 * request a rebind, and executeBindings applies only the changed parts to the poster, the title
 * and the RecyclerView. The selected flag also chooses between two pairs of dimension resources
 * for the list's left and right spacing. A single listener on the poster runs onClickAction at
 * click time. The invalidate-all bit 0x80 is part of every mask, so a full pass refreshes
 * everything.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import java.util.List;

import adapter.AdapterState;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import kotlin.Unit;

public class ViewModuleMovieBindingImpl extends ViewModuleMovieBinding implements callback.ClickHandler.ClickCallback {

    /**
     * With no includes and no id-only views, mapBindings finds every slot through binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Slot 0 of the bindings array; no value is bound to it.
     */
    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener clickCallback;

    public ViewModuleMovieBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // Four slots: the root at 0, titleView at 1, poster at 2 and recyclerView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewModuleMovieBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices must follow the parent's parameter order (poster, recyclerView, titleView). A
        // mismatch fails the casts or binds the wrong view.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view.
        this.poster.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Created with source id 1 before invalidateAll, so it exists when the first full pass
        // attaches it.
        clickCallback = new callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x80. For example, 0x80 & 0x84 and 0x80 & 0xd2 are both nonzero, so the
            // poster image, list items and title all rebind.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The caption id routes to setTitle. Unknown ids return false; a wrongly typed value
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.viewPool == variableId) {
            setViewPool((RecyclerView.RecycledViewPool) variable);
        }
        else if (BR.image == variableId) {
            setImage((ImageModel) variable);
        }
        else if (BR.caption == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.items == variableId) {
            setItems((List) variable);
        }
        else if (BR.adapterState == variableId) {
            setAdapterState((AdapterState) variable);
        }
        else if (BR.onClickAction == variableId) {
            setOnClickAction((kotlin.jvm.functions.Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            // Bit 0x1 combines with 0x80 into mask 0x81, which drives the poster's selection and
            // both spacings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setViewPool(RecyclerView.RecycledViewPool ViewPool) {
        this.viewPool = ViewPool;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xd2, so a new pool resends the list items.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewPool);
        super.requestRebind();
    }
    @Override
    public void setImage(ImageModel Image) {
        this.image = Image;
        synchronized(this) {
            // Bit 0x4, tested with mask 0x84 to reload the poster.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x8, tested with mask 0x88 for titleView.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }
    @Override
    public void setItems(List Items) {
        this.items = Items;
        synchronized(this) {
            // Bit 0x10, also in mask 0xd2.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }
    @Override
    public void setAdapterState(AdapterState AdapterState) {
        this.adapterState = AdapterState;
        synchronized(this) {
            // Bit 0x40, also in mask 0xd2, so adapter state, items and pool always reach the
            // adapter together.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapterState);
        super.requestRebind();
    }
    @Override
    public void setOnClickAction(kotlin.jvm.functions.Function0<Unit> OnClickAction) {
        this.onClickAction = OnClickAction;
        synchronized(this) {
            // Bit 0x20 is in no mask, because the click handler reads onClickAction when the click
            // happens.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.onClickAction);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass triggers
            // another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        RecyclerView.RecycledViewPool viewPool = this.viewPool;
        ImageModel image = this.image;
        java.lang.String title = this.title;
        List items = this.items;
        AdapterState adapterState = this.adapterState;
        // rightSpacing starts at 0, and leftSpacing is assigned in both branches. When 0x81 is
        // clear neither value is used, because the spacing calls are gated by the same mask.
        float rightSpacing = 0.0F;
        long dirtyFlags_0x81 = dirtyFlags & 0x81L;
        float leftSpacing;
        if ((dirtyFlags_0x81) != 0) {
            // A null selected unboxes to false, so an unset selection uses the unselected
            // dimensions.
            boolean selectedUnboxed = safeUnbox(selected);
            if ((dirtyFlags_0x81) != 0) {
                // record which branch of each conditional dimension was taken
                if (selectedUnboxed) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
            }
            // getDimension returns the resource's size in pixels as a float. If selected is true
            // it reads leftSpacingSelected and rightSpacingSelected; otherwise it reads
            // leftSpacing and rightSpacing.
            leftSpacing = this.recyclerView.getResources().getDimension(selectedUnboxed ? R.dimen.leftSpacingSelected : R.dimen.leftSpacing);
            rightSpacing = this.recyclerView.getResources().getDimension(selectedUnboxed ? R.dimen.rightSpacingSelected : R.dimen.rightSpacing);
        } else {
            leftSpacing = 0.0F;
        }
        // Mask 0xd2 is 0x80 | 0x40 | 0x10 | 0x2, that is invalidate-all, adapterState, items and
        // viewPool.
        long dirtyFlags_0xd2 = dirtyFlags & 0xd2L;
        long dirtyFlags_0x84 = dirtyFlags & 0x84L;
        long dirtyFlags_0x88 = dirtyFlags & 0x88L;

        if ((dirtyFlags & 0x80L) != 0) {
            this.poster.setOnClickListener(clickCallback);
            // Item spacing comes from a fixed resource, so it is applied only on a full pass,
            // together with the poster's click listener.
            adapters.BindingAdapters.setItemSpacing(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.itemSpacing));
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The poster gets the boxed selected, which may be null, while the spacings use the
            // unboxed value.
            adapters.BindingAdapters.setSelected(this.poster, selected);
            sizes.SizeAdapters.setRightSpacing(this.recyclerView, rightSpacing);
            sizes.SizeAdapters.setLeftSpacing(this.recyclerView, leftSpacing);
        }
        if ((dirtyFlags_0x84) != 0) {
            images.ImageBinder.loadImage(this.poster, image, null, null);
        }
        if ((dirtyFlags_0xd2) != 0) {
            // A change to any one of items, adapterState or viewPool resends all three together.
            adapters.BindingAdapters.setRecyclerItems(this.recyclerView, items, adapterState, null, null, null, false, viewPool);
        }
        if ((dirtyFlags_0x88) != 0) {
            adapters.BindingAdapters.setText(this.titleView, title);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean onClickActionJavaLangObjectNull = false;
        // Copying to a local keeps the null check and the call on the same reference. A null
        // action makes the click do nothing.
        kotlin.jvm.functions.Function0<Unit> onClickAction = this.onClickAction;
        onClickActionJavaLangObjectNull = (onClickAction) != (null);
        if (onClickActionJavaLangObjectNull) {
            onClickAction.invoke();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): viewPool
        flag 2 (0x4L): image
        flag 3 (0x8L): title
        flag 4 (0x10L): items
        flag 5 (0x20L): onClickAction
        flag 6 (0x40L): adapterState
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
