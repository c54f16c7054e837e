/*
 * Applies the video module's variables to its views through an eight-bit dirty mask: expanded 1,
 * scroll listener 2, image 4, title 8, items 16, click action 32, adapter 64, and 128 for a full
 * rebind. Each setter stores its value, ORs in its bit under the object lock, and requests a
 * rebind. executeBindings then takes and clears the mask and runs only the view updates whose
 * inputs are marked. No view update depends on the click-action bit, because onClick reads the
 * field when the image is tapped.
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

public class ViewModuleVideoBindingImpl extends ViewModuleVideoBinding implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is passed to mapBindings, so all four views are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Kept only so the constructor can clear its tag; no binding pass writes to it.
     */
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    private long dirtyFlags;

    public ViewModuleVideoBindingImpl(DataBindingComponent bindingComponent, View view) {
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
            // Replaces any pending bits with 128, which every mask in executeBindings includes, so
            // the next pass updates every view.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override // callback.ClickHandler.ClickCallback
    public final void onClick(int sourceId, View view) {
        Function0<Unit> clickAction = this.clickAction;
        if ((clickAction != null ? true : null) != null) {
            clickAction.invoke();
        }
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoBinding
    public void setAdapter(AdapterState adapterState) {
        // The field is assigned before the bit is set, so a pass that sees bit 64 also sees the
        // new adapter. Adapter, items and scroll listener share one list update, so all three are
        // passed together.
        this.adapter = adapterState;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoBinding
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

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoBinding
    public void setExpanded(Boolean bool) {
        this.expanded = bool;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoBinding
    public void setItems(List list) {
        this.items = list;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.items);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoBinding
    public void setClickAction(Function0<Unit> action) {
        this.clickAction = action;
        synchronized (this) {
            // No view update tests bit 32; the bit only keeps hasPendingBindings true until the
            // next pass clears it.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.clickAction);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoBinding
    public void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override // com.cynotix.sdk.databinding.ViewModuleVideoBinding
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
        float height;
        float padding;
        ImageModel imageModel;
        String title;
        List items;
        AdapterState adapter;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The mask is cleared inside the lock, so a setter that runs after this point marks
            // its bit for the following pass and is not lost.
            this.dirtyFlags = 0;
        }
        Boolean currentExpanded = this.expanded;
        RecyclerView.RecycledViewPool currentScrollListener = this.scrollListener;
        ImageModel currentImageModel = this.imageModel;
        String currentTitle = this.title;
        List currentItems = this.items;
        AdapterState currentAdapter = this.adapter;
        // Each bit marks a changed variable; bit 128 marks a full rebind.
        if ((flags & 129) != 0) {
            // safeUnbox turns a null expanded into false, so an unset value takes the collapsed
            // height and padding resources.
            if (ViewDataBinding.safeUnbox(currentExpanded)) {
                height = recyclerView.getResources().getDimension(R.dimen.EXPANDED_HEIGHT);
                padding = recyclerView.getResources().getDimension(R.dimen.EXPANDED_PADDING);
            } else {
                height = recyclerView.getResources().getDimension(R.dimen.COLLAPSED_HEIGHT);
                padding = recyclerView.getResources().getDimension(R.dimen.COLLAPSED_PADDING);
            }
        } else {
            // These zeros are only placeholders: the sizes are applied under the same mask 129, so
            // they never reach the recycler.
            height = 0.0f;
            padding = 0.0f;
        }
        // 210 is 128+64+16+2, so new items, a new adapter or a new scroll listener all rerun the
        // one list update. For example, setItems followed by setScrollListener before a frame
        // gives flags 18 and a single call carrying both values.
        long itemsFlags = flags & 210;
        // 132 is 128+4 and 136 is 128+8, so the image and the title rebind only on their own
        // change or on a full rebind. A lone setTitle gives flags 8, which passes only the title
        // mask.
        long imageFlags = flags & 132;
        long titleFlags = flags & 136;
        if ((flags & 128) != 0) {
            // Attached only on a full rebind. The one listener reaches onClick, which reads
            // whatever action is current at tap time.
            imageView.setOnClickListener(this.clickListener);
        }
        // Both branches copy the same snapshot. Only the expanded branch pushes the icon state and
        // the recycler's padding and height.
        if ((flags & 129) != 0) {
            expanded = currentExpanded;
            scrollListener = currentScrollListener;
            imageModel = currentImageModel;
            title = currentTitle;
            items = currentItems;
            adapter = currentAdapter;
            BindingAdapters.setExpandedState(imageView, expanded);
            SizeAdapters.setPadding(recyclerView, padding);
            SizeAdapters.setHeight(recyclerView, height);
        } else {
            expanded = currentExpanded;
            scrollListener = currentScrollListener;
            imageModel = currentImageModel;
            title = currentTitle;
            items = currentItems;
            adapter = currentAdapter;
        }
        if (imageFlags != 0) {
            ImageBinder.load(imageView, imageModel, null, null);
        }
        if (itemsFlags != 0) {
            BindingAdapters.setRecyclerItems(recyclerView, items, adapter, null, null, null, false, scrollListener);
        }
        if (titleFlags != 0) {
            BindingAdapters.setTitleText(titleView, title);
        }
    }

    private ViewModuleVideoBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Index 0 is the root, 1 the title, 2 the image and 3 the recycler. The int 0 tells the
        // base class that no observable fields are registered, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0, (ShapeableImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        imageView.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        // Clearing the tags after mapping stops them carrying binding markers, and setRootTag then
        // records this binding on the root view.
        constraintLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        this.clickListener = new ClickHandler(this, 1);
        // Marks a full rebind, so the first pass sets the listener, sizes, image, items and title
        // together.
        invalidateAll();
    }
}
