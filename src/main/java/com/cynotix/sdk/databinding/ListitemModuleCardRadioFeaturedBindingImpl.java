/*
 * Binds a featured radio card's thumbnail image, badge and click action, redrawing only the views
 * whose inputs changed. Setters record a variable, flag its bit and request a rebind.
 * executeBindings takes and clears the flags, then applies only the matching updates. The
 * thumbnail's click reaches _internalCallbackOnClick through mCallback1 and runs whatever action
 * is set then. The constructor's invalidateAll makes the first pass set up every view.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import cards.CardItem;

import playlist.PlaylistViews;

import kotlin.Unit;

import images.ImageBinder;

import com.cynotix.sdk.BR;

import callback.ClickHandler;

public class ListitemModuleCardRadioFeaturedBindingImpl extends ListitemModuleCardRadioFeaturedBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mCallback1;

    public ListitemModuleCardRadioFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three tagged views and returns them with the root layout at 0,
        // thumbnail at 1 and badge at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemModuleCardRadioFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        // Tags used for mapping are cleared, and setRootTag ties this binding to the root view for
        // later lookup.
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // The listener exists before invalidateAll requests the first rebind, which attaches it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The field starts all ones, so a new binding reports pending work even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x10, and it replaces any per-variable bits that
                // were pending.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable ImageModel Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setFeatured(@Nullable java.lang.Boolean Featured) {
        this.mFeatured = Featured;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.featured);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable CardItem Handler) {
        // mHandler is kept without setting a dirty bit, and no binding step uses it.
        this.mHandler = Handler;
    }
    @Override
    public void setAction(@Nullable kotlin.jvm.functions.Function0<Unit> Action) {
        this.mAction = Action;
        synchronized(this) {
            // The rebind that 0x4 requests changes no view. Clicks read mAction directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ImageModel) variable);
        } else if (BR.featured == variableId) {
            setFeatured((java.lang.Boolean) variable);
        } else if (BR.handler == variableId) {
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
            // Taking a snapshot and zeroing the flags under the lock keeps bits set by concurrent
            // setters for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageModel item = mItem;
        boolean androidSafeUnboxFeatured32 = false;
        java.lang.Boolean featured = mFeatured;
        // After invalidateAll the flags are 0x10: both 0x10 & 0x11 and 0x10 & 0x18 are nonzero, so
        // the listener, image and badge are all set. setItem alone gives 0x1, which passes only
        // the 0x11 mask.
        long value1 = (dirtyFlags & 0x11L);
        long value32 = (dirtyFlags & 0x18L);
        if (value32 != 0) {
            // A null featured is unboxed as false.
            androidSafeUnboxFeatured32 = ViewDataBinding.safeUnbox(featured);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is set only once per full rebind.
            this.thumbnail.setOnClickListener(mCallback1);
        }
        if (value1 != 0) {
            ImageBinder.setImageModelUri(this.thumbnail, item, null, null);
        }
        if (value32 != 0) {
            PlaylistViews.setFeatured(this.badge, androidSafeUnboxFeatured32);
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

        // A null action is skipped, so clicking before setAction has no effect.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {
            actionInvoke0 = action.invoke();
        }
    }
    // dirty flag bits: 0x1 item, 0x4 action, 0x8 featured, 0x10 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
