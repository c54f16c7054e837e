/*
 * Declares the show-more layout's root and title views and its single variable, a click action. It
 * also provides static factories that inflate the layout or attach to a view that is already
 * inflated. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.view_module_show_more and casts the result to this type, so the library's lookup for
 * that layout id supplies the concrete object. Callers then hand the action to setClickAction,
 * which the subclass implements.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.cynotix.sdk.R;

public abstract class ViewModuleShowMoreBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    protected Function0<Unit> clickAction;

    /**
     * The int goes unchanged to ViewDataBinding, and the two views are kept as public finals so
     * callers reach them without a lookup.
     */
    protected ViewModuleShowMoreBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
        this.titleView = textView;
    }

    /**
     * Uses the library's default binding component. The view must belong to this layout, because
     * the result is cast to this type.
     */
    public static ViewModuleShowMoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleShowMoreBinding bind(View view, Object obj) {
        return (ViewModuleShowMoreBinding) ViewDataBinding.bind(obj, view, R.layout.view_module_show_more);
    }

    public static ViewModuleShowMoreBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When z is true the inflated root is also attached to viewGroup, as with LayoutInflater.
     */
    public static ViewModuleShowMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModuleShowMoreBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewModuleShowMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_module_show_more, viewGroup, z, obj);
    }

    @Deprecated
    public static ViewModuleShowMoreBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewModuleShowMoreBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_module_show_more, null, false, obj);
    }

    public abstract void setClickAction(Function0<Unit> action);
}
