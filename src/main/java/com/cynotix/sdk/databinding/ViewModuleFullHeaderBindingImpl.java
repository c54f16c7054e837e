/*
 * Binds a full-header module layout. Seven values (an image model, title, subtitle, description,
 * two Boolean flags and a ClickAction) come in through typed setters or setVariable. Each setter
 * records one bit in dirtyFlags and requests a rebind. executeBindings later copies the bits,
 * clears them and updates only the views whose mask overlaps them. The root layout's single click
 * listener reads moduleData at click time. Every read or write of dirtyFlags is guarded by
 * synchronizing on this.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import actions.ClickAction;

import com.cynotix.sdk.R;
import com.cynotix.sdk.BR;

public class ViewModuleFullHeaderBindingImpl extends ViewModuleFullHeaderBinding implements callback.ClickHandler.ClickCallback {

    /**
     * There are no included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two views with no binding expressions to fixed slots 7 and 8 of the bindings array.
     * Slots 0 to 6 are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 7);
        sViewsWithIds.put(R.id.headerText, 8);
    }
    /**
     * Slot 0 of the bindings array, the root of the inflated hierarchy. No value is bound to it;
     * only its tag is cleared.
     */
    private final ConstraintLayout rootLayout2;
    /**
     * A single listener, created once in the constructor with source id 1 and attached to
     * rootLayout on the invalidate-all pass.
     */
    private final android.view.View.OnClickListener clickCallback;

    public ViewModuleFullHeaderBindingImpl(
            DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks root and fills a 9-slot array. The private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewModuleFullHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match the parent constructor's parameter order. A wrong index fails
        // the cast or binds the wrong view, and several slots are TextViews, so a swap can go
        // unnoticed. The local field count is 0, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ShapeableImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        // Clears the tags mapBindings used to locate these views. headerView and headerText, in
        // slots 7 and 8, were located by id, so they are left alone.
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.statusView.setTag(null);
        // Stores this binding on the root view so later lookups of that view return this instance.
        setRootTag(root);
        // Created before invalidateAll so the listener exists by the first binding pass, which
        // attaches it.
        clickCallback = new callback.ClickHandler(this, 1);
        // Queues the first full bind. Without it, views stay empty until a setter runs, and even
        // then only that setter's views update.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any bit is set, including the invalidate-all bit 0x80 that only
            // executeBindings clears.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 0x80 alone rather than OR-ing it in. Every mask in
            // executeBindings includes 0x80, so all views rebind; for example, 0x80 & 0x81 is
            // nonzero, so the avatar reloads.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on BindingIds constants. An unknown id returns false and changes nothing,
        // while a value of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.imageModel == variableId) {
            setImageModel((ImageModel) variable);
        }
        else if (BR.moduleData == variableId) {
            setModuleData((ClickAction) variable);
        }
        else if (BR.showLabel == variableId) {
            setShowLabel((java.lang.Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.caption == variableId) {
            // The caption id routes to setDescription and highlighted routes to setShowBadge;
            // those setters notify under the same ids.
            setDescription((java.lang.String) variable);
        }
        else if (BR.highlighted == variableId) {
            setShowBadge((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        // Every setter stores its value, sets its own bit under the lock, notifies listeners for
        // that property id, and then requests a rebind; the views change later, in
        // executeBindings.
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setImageModel(ImageModel ImageModel) {
        this.imageModel = ImageModel;
        synchronized(this) {
            // Bit 0x1, tested with mask 0x81 to reload avatarImage.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imageModel);
        super.requestRebind();
    }
    @Override
    public void setModuleData(ClickAction ModuleData) {
        this.moduleData = ModuleData;
        synchronized(this) {
            // Bit 0x20 appears in no executeBindings mask, because the click handler reads
            // moduleData when the click arrives. Changing it updates no view.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.moduleData);
        super.requestRebind();
    }
    @Override
    public void setShowLabel(java.lang.Boolean ShowLabel) {
        this.showLabel = ShowLabel;
        synchronized(this) {
            // Bit 0x10, tested with mask 0x90 to update rootLayout's selected state.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showLabel);
        super.requestRebind();
    }
    @Override
    public void setTitle(java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Bit 0x2, tested with mask 0x82.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(java.lang.String Description) {
        this.description = Description;
        synchronized(this) {
            // Bit 0x4, tested with mask 0x84 for statusView.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.caption);
        super.requestRebind();
    }
    @Override
    public void setShowBadge(java.lang.Boolean ShowBadge) {
        this.showBadge = ShowBadge;
        synchronized(this) {
            // Bit 0x8, tested with mask 0x88. showBadge is unboxed only when this bit or 0x80 is
            // set.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals once, so every view in this pass sees the same values.
        ImageModel imageModel = this.imageModel;
        boolean showBadgeUnboxed = false;
        java.lang.String title = this.title;
        java.lang.String description = this.description;
        java.lang.Boolean showBadge = this.showBadge;
        java.lang.Boolean showLabelBoolean = this.showLabel;
        java.lang.String subtitle = this.subtitle;
        // Each mask pairs one variable's bit with 0x80, so either that variable's change or a full
        // invalidation qualifies. For example, after only setTitle the flags are 0x2, so only the
        // 0x82 test passes.
        long dirtyFlags_0x81 = dirtyFlags & 0x81L;
        long dirtyFlags_0x82 = dirtyFlags & 0x82L;
        long dirtyFlags_0x84 = dirtyFlags & 0x84L;
        long dirtyFlags_0x88 = dirtyFlags & 0x88L;
        if ((dirtyFlags_0x88) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset badge flag is passed as
            // false.
            showBadgeUnboxed = safeUnbox(showBadge);
        }
        long dirtyFlags_0xc0 = dirtyFlags & 0xc0L;
        long dirtyFlags_0x90 = dirtyFlags & 0x90L;

        if ((dirtyFlags_0x90) != 0) {
            // Passes the boxed Boolean unchanged, so a null showLabel reaches the adapter as null.
            adapters.BindingAdapters.setSelected(this.rootLayout, showLabelBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on the invalidate-all pass; the same listener object then serves every
            // later click.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags_0x81) != 0) {
            // Reloads only when imageModel changed or on a full pass. A null model is still passed
            // through.
            images.ImageBinder.loadImage(this.avatarImage, imageModel, null, null);
        }
        if ((dirtyFlags_0x88) != 0) {
            images.ImageBinder.setBadgeVisible(this.badgeImage, showBadgeUnboxed);
        }
        if ((dirtyFlags_0xc0) != 0) {
            adapters.BindingAdapters.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags_0x82) != 0) {
            adapters.TextAdapters.setTextIfChanged(this.titleView, title);
            // The same title value is set as both the text and the hint of titleView, so both
            // update together under mask 0x82.
            adapters.BindingAdapters.setHintText(this.titleView, title);
        }
        if ((dirtyFlags_0x84) != 0) {
            adapters.BindingAdapters.setText(this.statusView, description);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ClickAction moduleData = this.moduleData;
        boolean moduleDataJavaLangObjectNull = false;
        // moduleData is copied to a local, so a concurrent setModuleData cannot null it between
        // the check and the call. A null action makes the click a no-op.
        moduleDataJavaLangObjectNull = (moduleData) != (null);
        if (moduleDataJavaLangObjectNull) {
            moduleData.run();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageModel
        flag 1 (0x2L): title
        flag 2 (0x4L): description
        flag 3 (0x8L): showBadge
        flag 4 (0x10L): showLabel
        flag 5 (0x20L): moduleData
        flag 6 (0x40L): subtitle
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
