/*
 * Applies the emotion and previous-emotion image models to the two image views of the emotion
 * layout. Each setter records a bit (0x1 for emotion, 0x2 for previous emotion) and requests a
 * rebind. executeBindings clears the flags under the lock and reloads only the image whose bit, or
 * the full-refresh bit 0x4, is set. Nothing is observed, so changes arrive only through the
 * setters.
 */
package com.cynotix.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import images.ImageBinder;

import adapters.BindingAdapters;

import com.cynotix.sdk.BR;

public class ViewEmotionBindingImpl extends ViewEmotionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4, which is in
     * every mask.
     */
    private long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewEmotionBindingImpl(
            DataBindingComponent d, View v
    ) {
        // Three slots: the root layout, the plain image view and the shaped image view. There are
        // no includes and no id-only views.
        this(d, v, ViewDataBinding.mapBindings(d, v, 3, sIncludes, sViewsWithIds));
    }

    private ViewEmotionBindingImpl(
            DataBindingComponent d, View v, Object[] bindings
    ) {
        super(d, v, 0, (ImageView) bindings[1], (ShapeableImageView) bindings[2]);
        // Binding tags are only needed to locate views, so they are cleared once the fields are
        // assigned.
        emotionImage.setTag(null);
        shapeImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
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
        // No observables are registered, so every field change is ignored.
        return false;
    }

    @Override
    public void setPreviousEmotion(
            com.cynotix.model.image.ImageModel model
    ) {
        this.previousEmotion = model;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.previousEmotion);
        super.requestRebind();
    }

    @Override
    public void setEmotion(
            com.cynotix.model.image.ImageModel model
    ) {
        this.emotion = model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.emotion);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.emotion == variableId) {
            setEmotion((com.cynotix.model.image.ImageModel) variable);
        } else if (BR.previousEmotion == variableId) {
            setPreviousEmotion((com.cynotix.model.image.ImageModel) variable);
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
        ImageModel prevEmotion = this.previousEmotion;

        boolean hidden = false;
        // 5 is 0x1 or 0x4. The hidden flag is derived only from the current emotion's URL: it is
        // set for an empty URL; with a null emotion, the URL is null and the image stays shown.
        if ((5 & dirty) != 0) {
            String url = emo != null ? emo.getUrl() : null;
            hidden = (url != null ? url.isEmpty() : false);
        }
        // 6 is 0x2 or 0x4. Only the previous emotion reloads the plain image view, so setting it
        // leaves the shaped image untouched.
        if ((6 & dirty) != 0) {
            ImageBinder.loadImage(
                    emotionImage, prevEmotion, null, null
            );
        }
        if ((5 & dirty) != 0) {
            // Visibility is applied before the image load, and both use the same snapshot of the
            // emotion.
            BindingAdapters.setHidden(shapeImage, hidden);
            ImageBinder.loadShapedImage(
                    shapeImage, emo, null, null
            );
        }
    }
}
