/*
 * Binds the video list module using the same bit layout as the single-video module: 1 expanded, 2
 * scroll listener, 4 image, 8 title, 16 items, 32 click action, 64 adapter, 128 full rebind.
 * Setters store a value, mark a bit under the object lock and request a rebind. executeBindings
 * takes and clears the mask, snapshots every field, and applies only the updates whose bits are
 * present. In addition, a full rebind sets the recycler's item spacing from resources.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import adapters.BindingAdapters;

import images.ImageBinder;

import callback.ClickHandler;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import adapter.AdapterState;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

import sizes.SizeAdapters;

public class ViewModuleVideoListBindingImpl extends ViewModuleVideoListBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Without an id table, mapBindings finds all four views through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * Read and cleared atomically in executeBindings. Setters OR bits in, so several changes
     * before one frame collapse into a single pass.
     */
    private long dirtyFlags;

    public ViewModuleVideoListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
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
            // Discards pending bits in favour of 128, which every mask below includes.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View view) {
        Function0<Unit> clickAction = this.clickAction;
        // With a null action the tap is ignored.
        if ((clickAction != null ? true : null) != null) {
            clickAction.invoke();
        }
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoListBinding
    public void setAdapter(AdapterState adapterState) {
        // Bit 64 sits inside the list mask 210, so a new adapter resends items and scroll listener
        // along with it.
        this.adapter = adapterState;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoListBinding
    public void setImageModel(ImageModel imageModel) {
        this.imageModel = imageModel;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.imageModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoListBinding
    public void setExpanded(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoListBinding
    public void setItems(List list) {
        this.items = list;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoListBinding
    public void setClickAction(Function0<Unit> action) {
        this.clickAction = action;
        synchronized (this) {
            // Nothing in executeBindings tests bit 32; the new action takes effect because onClick
            // reads this field on each tap.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.clickAction);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoListBinding
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoListBinding
    public void setScrollListener(RecyclerView.RecycledViewPool listener) {
        this.scrollListener = listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.scrollListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((AdapterState) variable);
        } else if (BR.imageModel == variableId) {
            setImageModel((ImageModel) variable);
        } else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        } else if (BR.items == variableId) {
            setItems((List) variable);
        } else if (BR.clickAction == variableId) {
            setClickAction((Function0<Unit>) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.scrollListener == variableId) {
            setScrollListener((RecyclerView.RecycledViewPool) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long flags;
        Boolean expanded;
        RecyclerView.RecycledViewPool scrollListener;
        ImageModel imageModel;
        String title;
        List items;
        float height;
        float padding;
        synchronized (this) {
            flags = this.dirtyFlags;
            // Clearing under the lock lets a setter racing this pass leave its bit for the next
            // one rather than lose it.
            this.dirtyFlags = 0;
        }
        Boolean currentExpanded = this.expanded;
        RecyclerView.RecycledViewPool currentScrollListener = this.scrollListener;
        ImageModel currentImageModel = this.imageModel;
        String currentTitle = this.title;
        List currentItems = this.items;
        AdapterState adapterState = this.adapter;
        // Each bit marks a changed variable; bit 128 marks a full rebind.
        if ((flags & 129) != 0) {
            // A null expanded unboxes to false and picks the collapsed dimensions.
            if (ViewDataBinding.safeUnbox(currentExpanded)) {
                height = recyclerView.getResources().getDimension(R.dimen.EXPANDED_HEIGHT);
                padding = recyclerView.getResources().getDimension(R.dimen.EXPANDED_PADDING);
            } else {
                height = recyclerView.getResources().getDimension(R.dimen.COLLAPSED_HEIGHT);
                padding = recyclerView.getResources().getDimension(R.dimen.COLLAPSED_PADDING);
            }
        } else {
            // Unused placeholders; the sizes are only applied under mask 129, the same mask that
            // computes them.
            height = 0.0f;
            padding = 0.0f;
        }
        // 210 is 128+64+16+2, 132 is 128+4, and 136 is 128+8. For example, setImageModel plus
        // setTitle gives flags 12, so the image and title update while the list and sizes stay
        // untouched.
        long itemsFlags = flags & 210;
        long imageFlags = flags & 132;
        long titleFlags = flags & 136;
        if ((flags & 128) != 0) {
            imageView.setOnClickListener(this.clickListener);
            // Item spacing is applied only on a full rebind because no variable feeds it, so
            // ordinary rebinds leave it as it was.
            BindingAdapters.setItemSpacing(this.recyclerView, this.recyclerView.getResources().getDimension(R.dimen.ITEM_SPACING));
        }
        // Expanded state and recycler sizes are pushed only when bit 1 or 128 is set; the other
        // locals are copied the same way in both branches.
        if ((flags & 129) != 0) {
            expanded = currentExpanded;
            BindingAdapters.setExpandedState(imageView, expanded);
            SizeAdapters.setPadding(recyclerView, padding);
            SizeAdapters.setHeight(recyclerView, height);
            imageModel = currentImageModel;
            title = currentTitle;
            items = currentItems;
            scrollListener = currentScrollListener;
        } else {
            expanded = currentExpanded;
            scrollListener = currentScrollListener;
            imageModel = currentImageModel;
            title = currentTitle;
            items = currentItems;
        }
        if (imageFlags != 0) {
            ImageBinder.load(imageView, imageModel, null, null);
        }
        if (itemsFlags != 0) {
            // One call carries items, adapter and scroll listener, so all three must be current
            // together.
            BindingAdapters.setRecyclerItems(recyclerView, items, adapterState, null, null, null, false, scrollListener);
        }
        if (titleFlags != 0) {
            BindingAdapters.setTitleText(titleView, title);
        }
    }

    private ViewModuleVideoListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 0 is the root, 1 the title, 2 the image and 3 the recycler. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Tags are cleared once mapping is done, and setRootTag then attaches this binding to the
        // root view.
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        // The one click listener serves the image; onClick never looks at the source id 1.
        this.clickListener = new ClickHandler(this, 1);
        // The initial full rebind sets the listener, spacing, sizes, image, items and title in the
        // first pass.
        invalidateAll();
    }
}
