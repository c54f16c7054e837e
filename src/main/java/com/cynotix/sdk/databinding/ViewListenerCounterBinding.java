/*
 * Declares the binding for the view_listener_counter layout, which has an icon, a counter text
 * view and one String variable, counter. A subclass stores setCounter's value in mCounter and
 * applies it to counterText on its next binding pass. All inflate and bind overloads delegate to
 * ViewDataBinding with R.layout.view_listener_counter. The forms without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.sdk.R;

public abstract class ViewListenerCounterBinding extends ViewDataBinding {
    public final ImageView icon;

    public final TextView counterText;

    /**
     * This is null until setCounter is called. It is held as a String, so the caller supplies the
     * counter already as text.
     */
    protected String mCounter;

    protected ViewListenerCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView counterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.counterText = counterText;
    }

    /**
     * Inflates unattached, with a null parent.
     */
    public static ViewListenerCounterBinding inflate(LayoutInflater inflater) {
        return ViewListenerCounterBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewListenerCounterBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewListenerCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_listener_counter,
                null, false, component);
    }

    public static ViewListenerCounterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return ViewListenerCounterBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewListenerCounterBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object component) {
        return (ViewListenerCounterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_listener_counter, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from view_listener_counter.
     */
    public static ViewListenerCounterBinding bind(View view) {
        return ViewListenerCounterBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewListenerCounterBinding bind(View view, Object component) {
        return (ViewListenerCounterBinding)bind(component, view, R.layout.view_listener_counter);
    }

    /**
     * The value takes effect on the next binding pass, not at once.
     */
    public abstract void setCounter(String Counter);
}
