/*
 * Declares the typed binding for the emotions control layout, which holds an emotion image model
 * and a click listener for subclasses to apply. The static inflate overloads and bind all target
 * the same layout id. Those without a component pass DataBindingUtil's default one, and bindWith
 * wraps a view that is already inflated. No view fields are exposed, so callers can reach the view
 * only through the root.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.model.image.ImageModel;

import com.cynotix.sdk.R;

public abstract class ViewEmotionsControlBinding extends ViewDataBinding {
    protected ImageModel emotion;
    /**
     * The listener that the implementation attaches to the image on the next pass.
     */
    protected View.OnClickListener clickListener;

    protected ViewEmotionsControlBinding(Object view, View v, int fieldCount) {
        super(view, v, fieldCount);
    }

    public static ViewEmotionsControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmotionsControlBinding inflate(
            LayoutInflater inflater, Object any
    ) {
        return (ViewEmotionsControlBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_emotions_control, null, false, any
        );
    }

    public static ViewEmotionsControlBinding inflate(
            LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmotionsControlBinding inflate(
            LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object any
    ) {
        return (ViewEmotionsControlBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.view_emotions_control, root, attachToRoot, any
        );
    }

    public static ViewEmotionsControlBinding bind(View view) {
        return bindWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmotionsControlBinding bindWith(
            View view, Object any
    ) {
        return (ViewEmotionsControlBinding) ViewDataBinding.bind(
                any, view, R.layout.view_emotions_control
        );
    }

    public abstract void setEmotion(ImageModel model);

    public abstract void setClickListener(View.OnClickListener l);
}
