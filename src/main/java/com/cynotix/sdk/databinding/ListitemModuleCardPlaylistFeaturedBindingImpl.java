/*
 * Binds a featured playlist card's thumbnail image, badge and click action to its views,
 * refreshing only what changed. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the bits, then updates
 * only the views whose bits are set. A thumbnail click goes through mCallback1 into
 * _internalCallbackOnClick, which runs the current action. The constructor must call invalidateAll
 * once, so the first pass attaches the listener and draws every view.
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

public class ListitemModuleCardPlaylistFeaturedBindingImpl extends ListitemModuleCardPlaylistFeaturedBinding implements ClickHandler.ClickCallback {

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

    public ListitemModuleCardPlaylistFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's three tagged views into an array indexed 0 root layout,
        // 1 thumbnail, 2 badge. With no includes and no id map, the tags alone locate them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemModuleCardPlaylistFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        // Binding tags are cleared once the views are mapped. setRootTag then links this binding
        // to the root view so it can be found again from that view.
        this.rootLayout.setTag(null);
        this.thumbnail.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // mCallback1 is assigned before invalidateAll, so the first full rebind has a listener to
        // attach to the thumbnail.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: any pending per-variable bits are replaced by
                // 0x20, which every mask in executeBindings includes, so all views are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are watched and nothing here
        // triggers a rebind.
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
        // The handler is only stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mHandler.
        this.mHandler = Handler;
    }
    @Override
    public void setAction(@Nullable kotlin.jvm.functions.Function0<Unit> Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x4 schedules a rebind, but executeBindings has no step for it. The action is
            // read at click time instead.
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
            // Reading and clearing under one lock means a setter that runs mid-pass keeps its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageModel item = mItem;
        boolean androidSafeUnboxFeatured32 = false;
        java.lang.Boolean featured = mFeatured;
        // Each mask pairs a variable's bit with 0x20. After setFeatured alone the flags are 0x8:
        // 0x8 & 0x21 is 0, so the image is skipped, while 0x8 & 0x28 is 0x8, so the badge updates.
        long value1 = (dirtyFlags & 0x21L);
        long value32 = (dirtyFlags & 0x28L);
        if (value32 != 0) {
            // safeUnbox turns a null featured into false, so the badge call always gets a
            // primitive.
            androidSafeUnboxFeatured32 = ViewDataBinding.safeUnbox(featured);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full rebind, because it reads the action itself
            // and never needs replacing.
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

        // The click uses the action held at that moment, so a later setAction takes effect without
        // rebinding. A null action makes the click do nothing.
        actionJavaLangObjectNull = (action) != (null);
        if (actionJavaLangObjectNull) {
            actionInvoke0 = action.invoke();
        }
    }
    // dirty flag bits: 0x1 item, 0x4 action, 0x8 featured, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
