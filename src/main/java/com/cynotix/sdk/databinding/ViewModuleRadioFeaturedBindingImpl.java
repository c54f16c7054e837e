/*
 * Implements the radio featured binding: an image, a title and a list under a root
 * ConstraintLayout. Each setter stores a value, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and runs only the groups whose mask holds a set bit;
 * 0x100 is the full-refresh bit and appears in every mask. The playing value drives the image
 * visibility and both list spacings together, and taps on the image run the onClick callback.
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

public class ViewModuleRadioFeaturedBindingImpl extends ViewModuleRadioFeaturedBinding implements ClickHandler.ClickCallback {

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

    public ViewModuleRadioFeaturedBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots: 0 is the root, 1 the title, 2 the image and 3 the list. There are no id-only
        // views, so sViewsWithIds stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewModuleRadioFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.imageView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        this.clickListener = new ClickHandler(this, 1);
        // Replaces the all-ones initial value of dirtyFlags with 0x100 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters use to raise bits.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapterState == variableId) {
            setItem((AdapterState) variable);
        }
        else if (BR.image == variableId) {
            setImage((ImageModel) variable);
        }
        else if (BR.showImage == variableId) {
            setPlaying((Boolean) variable);
        }
        else if (BR.showTitle == variableId) {
            setShowCount((Boolean) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClick((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.viewPool == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.RecycledViewPool) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int selector, android.view.View view) {
        // localize variables for thread safety
        boolean hasOnClick = false;
        kotlin.jvm.functions.Function0<kotlin.Unit> onClick = this.onClick;
        hasOnClick = (onClick) != (null);
        // A null onClick makes a tap on the image do nothing.
        if (hasOnClick) {
            onClick.invoke();
        }
    }

    @Override
    public void setItem(AdapterState Item) {
        this.item = Item;
        synchronized(this) {
            // 0x80 appears only in the list mask 0x1a4.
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
    public void setPlaying(Boolean Playing) {
        this.playing = Playing;
        synchronized(this) {
            // 0x1 drives the image visibility and both list spacings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showImage);
        super.requestRebind();
    }

    @Override
    public void setShowCount(Boolean ShowCount) {
        this.showCount = ShowCount;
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
            // 0x20 is the items bit; here the title uses 0x10, unlike the playlist binding.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override
    public void setOnClick(kotlin.jvm.functions.Function0<kotlin.Unit> OnClick) {
        this.onClick = OnClick;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setItemDecoration(androidx.recyclerview.widget.RecyclerView.RecycledViewPool ItemDecoration) {
        this.itemDecoration = ItemDecoration;
        synchronized(this) {
            // 0x4 also reaches only the list mask.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewPool);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a setter that runs mid-pass causes
            // another pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // fields
        java.lang.Boolean playing = this.playing;
        java.lang.Boolean showCount = this.showCount;
        androidx.recyclerview.widget.RecyclerView.RecycledViewPool itemDecoration = this.itemDecoration;
        ImageModel image = this.image;
        java.lang.String title = this.title;
        java.util.List items = this.items;
        AdapterState item = this.item;

        // localize variables for thread safety
        boolean playingValue = false;
        float primarySpacing = 0;
        float secondarySpacing = 0;
        long runningDirtyFlags0x101L = dirtyFlags & 0x101L;
        if (runningDirtyFlags0x101L != 0) {
            // A null playing unboxes to false.
            playingValue = ViewDataBinding.safeUnbox(playing);
            if((runningDirtyFlags0x101L != 0)) {
                if(playingValue) {
                    dirtyFlags |= 0x400L | 0x1000L;
                }
                else {
                    dirtyFlags |= 0x200L | 0x800L;
                }
            }
            // Example: with playing true, secondary gets module_spacing and primary gets
            // module_spacing_expanded. With playing false or null, secondary gets
            // module_spacing_collapsed and primary gets module_spacing.
            if(playingValue)
                secondarySpacing = recyclerView.getResources().getDimension(R.dimen.module_spacing);
            else
                secondarySpacing = recyclerView.getResources().getDimension(R.dimen.module_spacing_collapsed);

            primarySpacing = recyclerView.getResources().getDimension( (playingValue ? R.dimen.module_spacing_expanded : R.dimen.module_spacing) );
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full refresh because the listener never changes; the callback is
            // read when the tap happens.
            this.imageView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // The boxed playing goes straight to setVisible, while the spacings computed above go
            // to s0.d_2.e and s0.d_2.d.
            BindingAdapters.setVisible(this.imageView, playing);
            s0.d_2.e(this.recyclerView, primarySpacing);
            s0.d_2.d(this.recyclerView, secondarySpacing);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            ImageBinder.loadImage(this.imageView, image, null, null);
        }
        // 0x1a4 is 0x100 plus item 0x80, items 0x20 and itemDecoration 0x4. Changing any of the
        // three rebinds the list with all current values.
        if ((dirtyFlags & 0x1a4L) != 0) {
            BindingAdapters.bindItems(this.recyclerView, items, item, null, null, null, false, itemDecoration);
        }
        // 0x110 means the title bit 0x10 or a full refresh.
        if ((dirtyFlags & 0x110L) != 0) {
            BindingAdapters.setOptionalText(this.titleView, title);
        }
        // The showCount bit 0x2 sets the title's visibility, separately from its text.
        if ((dirtyFlags & 0x102L) != 0) {
            BindingAdapters.setVisible(this.titleView, showCount);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the local field count is 0), so there is never a change to report.
        return false;
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
