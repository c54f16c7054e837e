/*
 * Connects the see-all card's thumbnail click to a replaceable action; it binds no text or images.
 * Two views are found by id and two by binding tag, then passed to the base class. setAction
 * stores the action and flags a rebind, but the only view update, attaching the click listener,
 * happens on the full rebind that invalidateAll starts. Clicks go through mCallback2 into
 * _internalCallbackOnClick, which runs the stored action.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cards.CardItem;

import kotlin.Unit;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import callback.ClickHandler;

public class ListitemModuleCardSeeAllBindingImpl extends ListitemModuleCardSeeAllBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ARROW_ICON and TITLE_TEXT views carry no binding tag, so this map places them by id at
        // array slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ARROW_ICON, 2);
        sViewsWithIds.put(R.id.TITLE_TEXT, 3);
    }
    @Nullable
    private final View.OnClickListener mCallback2;

    public ListitemModuleCardSeeAllBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are needed: 0 root layout, 1 thumbnail, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemModuleCardSeeAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts reorder the array to match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ShapeableImageView) bindings[1]
            );
        // Only the root layout and thumbnail are cleared here, because they are the only views
        // that carried binding tags.
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickHandler(this, 1);
        // mCallback2 must exist before this first rebind, which is the only one that attaches it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this card's full-rebind bit, and it replaces whatever bits were pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable CardItem Handler) {
        // The handler is stored, with no dirty bit and no rebind.
        this.mHandler = Handler;
    }
    @Override
    public void setAction(@Nullable kotlin.jvm.functions.Function0<Unit> Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.action.
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((CardItem) variable);
        } else if (BR.action == variableId) {
            setAction((kotlin.jvm.functions.Function0<Unit>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed together so a concurrent setter's bit survives to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // After setAction alone the flags are 0x1, and 0x1 & 0x4 is 0, so nothing is touched;
            // the new action is picked up at the next click.
            this.thumbnail.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // action != null
        boolean actionJavaLangObjectNull = false;
        // action.invoke()
        Unit actionInvoke0 = null;
        // action
        kotlin.jvm.functions.Function0<Unit> action = mAction;

        // The current action runs only when it is non-null.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {
            actionInvoke0 = action.invoke();
        }
    }
    // dirty flag bits: 0x1 action, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
