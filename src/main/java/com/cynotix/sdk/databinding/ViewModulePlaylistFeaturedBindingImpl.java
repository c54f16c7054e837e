/*
 * Binds the featured playlist module layout: a root ConstraintLayout, a title text view, a cover
 * image and a RecyclerView. Each setter stores its value, sets one bit in dirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and updates only the view groups
 * whose mask contains a set bit. Bit 0x100 means a full refresh and is part of every mask, so
 * invalidateAll redraws everything. Taps on the cover reach onClick through a ClickHandler and run
 * the onClickAction callback.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynotix.model.image.ImageModel;

import adapter.AdapterState;

import adapters.BindingAdapters;

import callback.ClickHandler;

import images.ImageBinder;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

/**
 * Implements ClickHandler.ClickCallback so the listener built in the constructor can call back
 * into onClick.
 */
public class ViewModulePlaylistFeaturedBindingImpl extends ViewModulePlaylistFeaturedBinding implements ClickHandler.ClickCallback {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public ViewModulePlaylistFeaturedBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills a four-slot array from the layout: slot 0 is the root, 1 the title, 2
        // the cover and 3 the list. There are no includes and no id-only views, so every slot
        // comes from a tagged view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewModulePlaylistFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, now that each view is held in
        // a field.
        this.cover.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Replaces the all-ones starting value of dirtyFlags with the single full-refresh bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters, so a bit set just before this call is seen.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x100 alone already selects every group in
            // executeBindings.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int selector, android.view.View view) {
        // localize variables for thread safety
        boolean hasAction = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> action = onClickAction;
        // With no action set, a tap on the cover does nothing.
        hasAction = (action) != (null);
        if (hasAction) {
            action.invoke();
        }
    }

    /**
     * Every setter follows this pattern: it writes the field, sets its bit under the lock, then
     * requests a rebind. The rebind is deferred, so several setters in a row are usually handled
     * by one executeBindings pass.
     */
    @Override
    public void setAdapterState(AdapterState AdapterState) {
        this.adapterState = AdapterState;
        synchronized(this) {
            // 0x80 feeds only the list mask 0x1c4 in executeBindings.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.adapterState);
        super.requestRebind();
    }

    @Override
    public void setImage(ImageModel Image) {
        this.image = Image;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }

    @Override
    public void setLiked(Boolean Liked) {
        this.liked = Liked;
        synchronized(this) {
            // 0x1 drives both the cover visibility and the two list spacings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showImage);
        super.requestRebind();
    }

    @Override
    public void setSelected(Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showTitle);
        super.requestRebind();
    }

    @Override
    public void setItems(java.util.List Items) {
        this.items = Items;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setOnClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> OnClickAction) {
        this.onClickAction = OnClickAction;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onClickAction);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setViewPool(androidx.recyclerview.widget.RecyclerView.RecycledViewPool ViewPool) {
        this.viewPool = ViewPool;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewPool);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A setter that runs during this pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // fields
        java.lang.Boolean liked = this.liked;
        java.lang.Boolean selected = this.selected;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool viewPool = this.viewPool;
        ImageModel image = this.image;
        java.lang.String title = this.title;
        java.util.List items = this.items;
        AdapterState adapterState = this.adapterState;

        // localize variables for thread safety
        boolean likedValue = false;
        float primarySpacing = 0;
        float secondarySpacing = 0;
        long runningDirtyFlags0x101L = dirtyFlags & 0x101L;
        // Spacing is recomputed only when liked changed or on a full refresh. Otherwise both
        // floats stay 0, but they are never applied, because the same mask guards their use below.
        if (runningDirtyFlags0x101L != 0) {
            // safeUnbox turns a null liked into false.
            likedValue = ViewDataBinding.safeUnbox(liked);
            if((runningDirtyFlags0x101L != 0)) {
                if(likedValue) {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // Example: with liked true, secondary gets module_spacing and primary gets
            // module_spacing_expanded. With liked false or null, secondary gets
            // module_spacing_collapsed and primary gets module_spacing.
            if(likedValue)
                secondarySpacing = recyclerView.getResources().getDimension(R.dimen.module_spacing);
            else
                secondarySpacing = recyclerView.getResources().getDimension(R.dimen.module_spacing_collapsed);

            primarySpacing = recyclerView.getResources().getDimension( (likedValue ? R.dimen.module_spacing_expanded : R.dimen.module_spacing) );
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener never changes, so it is attached only on a full refresh; the callback
            // it reaches is read at tap time.
            this.cover.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The boxed liked goes straight to setVisible, so cover visibility changes together
            // with the spacings passed to s0.d_2.e and s0.d_2.d.
            BindingAdapters.setVisible(this.cover, liked);
            s0.d_2.e(this.recyclerView, primarySpacing);
            s0.d_2.d(this.recyclerView, secondarySpacing);
        }
        // 0x108 means the image bit 0x8 or a full refresh.
        if ((dirtyFlags & 0x108L) != 0) {
            ImageBinder.loadImage(this.cover, image, null, null);
        }
        // 0x1c4 combines adapterState 0x80, items 0x40 and viewPool 0x4 with 0x100. Changing any
        // one of them rebinds the list with all three current values.
        if ((dirtyFlags & 0x1c4L) != 0) {
            BindingAdapters.bindItems(this.recyclerView, items, adapterState, null, null, null, false, viewPool);
        }
        // 0x120 means the title bit 0x20 or a full refresh.
        if ((dirtyFlags & 0x120L) != 0) {
            BindingAdapters.setOptionalText(this.titleView, title);
        }
        // The selected bit 0x2 controls whether the title is visible, independently of its text.
        if ((dirtyFlags & 0x102L) != 0) {
            BindingAdapters.setVisible(this.titleView, selected);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapterState == variableId) {
            setAdapterState((AdapterState) variable);
        }
        else if (BR.image == variableId) {
            setImage((ImageModel) variable);
        }
        else if (BR.showImage == variableId) {
            setLiked((java.lang.Boolean) variable);
        }
        else if (BR.showTitle == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List) variable);
        }
        else if (BR.onClickAction == variableId) {
            setOnClickAction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewPool == variableId) {
            setViewPool((androidx.recyclerview.widget.RecyclerView.RecycledViewPool) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a field change to report.
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
