/*
 * Declares the binding for the view_error_state layout and exposes its retry button, icon, title
 * and message views as final fields. It has no layout variables, so nothing here drives the views,
 * and callers set text, images and listeners directly on these fields. All inflate and bind
 * overloads resolve to ViewDataBinding with R.layout.view_error_state. The variants without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.sdk.R;

public abstract class ViewErrorStateBinding extends ViewDataBinding {

    public final Button retryButton;

    public final ImageView errorIcon;

    public final TextView titleText;

    public final TextView messageText;

    protected ViewErrorStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button retryButton, ImageView errorIcon, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.errorIcon = errorIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root is unattached.
     */
    public static ViewErrorStateBinding inflate(LayoutInflater inflater) {
        return ViewErrorStateBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewErrorStateBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewErrorStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_error_state,
                null, false, component);
    }

    /**
     * With attachToParent true the root is added to parent during inflation. With false, parent
     * only supplies layout parameters.
     */
    public static ViewErrorStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewErrorStateBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewErrorStateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ViewErrorStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_error_state, parent, attachToParent, component);
    }

    /**
     * Used on a view already inflated from view_error_state, and the cast assumes the view came
     * from that layout.
     */
    public static ViewErrorStateBinding bind(View view) {
        return ViewErrorStateBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewErrorStateBinding bind(View view, Object component) {
        return (ViewErrorStateBinding)bind(component, view, R.layout.view_error_state);
    }
}
