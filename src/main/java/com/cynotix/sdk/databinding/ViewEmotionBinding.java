/*
 * Declares the typed binding for the single-emotion layout: two image views exposed as fields, and
 * two image models that subclasses push into them. The static inflate and bind helpers all resolve
 * to the same layout id. They differ only in the parent, the attach flag and the binding
 * component. The overloads without a component delegate using DataBindingUtil's default one. The
 * setters are abstract so that the implementation can mark its own dirty bits.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.model.image.ImageModel;

import com.cynotix.sdk.R;

public abstract class ViewEmotionBinding extends ViewDataBinding {
    public final ImageView emotionImage;
    public final com.google.android.material.imageview.ShapeableImageView shapeImage;
    /**
     * The current and previous emotion models, written by the setters and read on the next binding
     * pass.
     */
    protected ImageModel emotion;
    protected com.cynotix.model.image.ImageModel previousEmotion;

    protected ViewEmotionBinding(
            Object view, View v, int fieldCount, ImageView imageView,
            com.google.android.material.imageview.ShapeableImageView shapeImage
    ) {
        super(view, v, fieldCount);
        this.emotionImage = imageView;
        this.shapeImage = shapeImage;
    }

    public static ViewEmotionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmotionBinding inflate(
            LayoutInflater inflater, Object any
    ) {
        // With no parent the view is inflated unattached, so no layout params from a parent are
        // applied.
        return (ViewEmotionBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_emotion, null, false, any
        );
    }

    public static ViewEmotionBinding inflate(
            LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmotionBinding inflate(
            LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object any
    ) {
        return (ViewEmotionBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_emotion, root, attachToRoot, any
        );
    }

    public static ViewEmotionBinding bind(View view) {
        // Wraps a view that is already inflated instead of inflating a new one.
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmotionBinding bindWith(
            View view, Object any
    ) {
        return (ViewEmotionBinding) ViewDataBinding.bind(
                any, view, R.layout.view_emotion
        );
    }

    public abstract void setPreviousEmotion(ImageModel model);

    public abstract void setEmotion(ImageModel model);
}
