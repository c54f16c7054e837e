/*
 * Declares the binding for the view_lable_new layout, which exposes no child views and no
 * variables, so getRoot() is the only view a caller reaches through it. The inflate and bind
 * overloads all pass R.layout.view_lable_new to ViewDataBinding. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.sdk.R;

public abstract class ViewLableNewBinding extends ViewDataBinding {

    protected ViewLableNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns a root with no parent, and the caller attaches it where needed.
     */
    public static ViewLableNewBinding inflate(LayoutInflater inflater) {
        return ViewLableNewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLableNewBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewLableNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lable_new,
                null, false, component);
    }

    /**
     * With attachToParent true the root joins parent during inflation.
     */
    public static ViewLableNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewLableNewBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLableNewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ViewLableNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lable_new, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from view_lable_new.
     */
    public static ViewLableNewBinding bind(View view) {
        return ViewLableNewBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLableNewBinding bind(View view, Object component) {
        return (ViewLableNewBinding)bind(component, view, R.layout.view_lable_new);
    }
}
