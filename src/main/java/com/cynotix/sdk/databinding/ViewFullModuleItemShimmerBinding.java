/*
 * Declares the binding for the view_full_module_item_shimmer layout and exposes its three
 * placeholder views, typed only as View. There are no variables or setters, so callers work with
 * firstShimmer, secondShimmer and thirdShimmer directly. Each inflate and bind overload delegates
 * to ViewDataBinding using R.layout.view_full_module_item_shimmer. The forms without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.sdk.R;

public abstract class ViewFullModuleItemShimmerBinding extends ViewDataBinding {

    public final View firstShimmer;

    public final View secondShimmer;

    public final View thirdShimmer;

    protected ViewFullModuleItemShimmerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, View firstShimmer, View secondShimmer, View thirdShimmer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstShimmer = firstShimmer;
        this.secondShimmer = secondShimmer;
        this.thirdShimmer = thirdShimmer;
    }

    /**
     * Inflates detached from any parent, so getRoot() must be added to a container before it can
     * be shown.
     */
    public static ViewFullModuleItemShimmerBinding inflate(LayoutInflater inflater) {
        return ViewFullModuleItemShimmerBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFullModuleItemShimmerBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewFullModuleItemShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_full_module_item_shimmer,
                null, false, component);
    }

    /**
     * Passing attachToParent true adds the root to parent as part of inflation.
     */
    public static ViewFullModuleItemShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewFullModuleItemShimmerBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFullModuleItemShimmerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ViewFullModuleItemShimmerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_full_module_item_shimmer, parent, attachToParent, component);
    }

    /**
     * Rebinds an existing view of this layout rather than inflating a new one.
     */
    public static ViewFullModuleItemShimmerBinding bind(View view) {
        return ViewFullModuleItemShimmerBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFullModuleItemShimmerBinding bind(View view, Object component) {
        return (ViewFullModuleItemShimmerBinding)bind(component, view, R.layout.view_full_module_item_shimmer);
    }
}
