/*
 * Applies an emotion image and a click listener to the single image view of the emotions control
 * layout. The setters set bit 0x1 (emotion) or 0x2 (listener) and request a rebind.
 * executeBindings clears the flags under the lock and applies only what changed, with 0x4 standing
 * for a full refresh.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynotix.model.image.ImageModel;

import images.ImageBinder;

import adapters.ViewStates;

import com.cynotix.sdk.BR;

public class ViewEmotionsControlBindingImpl extends ViewEmotionsControlBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ImageView imageView;
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewEmotionsControlBindingImpl(
            DataBindingComponent d, View v
    ) {
        // One slot, because the root view is the image view itself.
        this(d, v, ViewDataBinding.mapBindings(d, v, 1, sIncludes, sViewsWithIds));
    }

    private ViewEmotionsControlBindingImpl(
            DataBindingComponent d, View v, Object[] bindings
    ) {
        super(d, v, 0);
        imageView = (ImageView) bindings[0];
        imageView.setTag(null);
        setRootTag(v);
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
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void setEmotion(com.cynotix.model.image.ImageModel model) {
        this.emotion = model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.emotion);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener l) {
        this.clickListener = l;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.emotion == variableId) {
            setEmotion((com.cynotix.model.image.ImageModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0;
        }
        ImageModel emo = this.emotion;
        View.OnClickListener listener = clickListener;

        // 6 is 0x2 or 0x4. The listener is reattached when it changes or on a full refresh, and a
        // null listener replaces any earlier one.
        if ((6 & dirty) != 0) {
            imageView.setOnClickListener(listener);
        }
        // 5 is 0x1 or 0x4, so a listener change alone does not reload the image.
        if ((5 & dirty) != 0) {
            ImageBinder.loadImage(
                    imageView, emo, null, null
            );
        }
        // Only a full refresh applies the fixed view state, never an ordinary setter, so it runs
        // on the first pass and after each invalidateAll.
        if ((4 & dirty) != 0) {
            ViewStates.applyState(imageView, true, null);
        }
    }
}
