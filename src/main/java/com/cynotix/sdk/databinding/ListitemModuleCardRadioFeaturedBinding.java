/*
 * Declares the views and variables of the featured radio card layout, together with the static
 * ways to inflate that layout or wrap an existing view. Every overload without a component
 * forwards to a deprecated overload, passing DataBindingUtil's default component. Those overloads
 * resolve the layout through R.layout.listitem_module_card_radio_featured. The subclass
 * implements the setters and decides when views refresh; this class only holds the state it reads.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import cards.CardItem;

import kotlin.Unit;

import com.cynotix.sdk.R;

public abstract class ListitemModuleCardRadioFeaturedBinding extends ViewDataBinding {

    /**
     * Non-null view references are fixed at construction and shared with the subclass, which
     * updates them during rebinds.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ShapeableImageView thumbnail;
    @NonNull
    public final AppCompatImageView badge;
    /**
     * These are protected so the subclass can read them while binding. mFeatured is a boxed
     * Boolean and may be null.
     */
    protected Boolean mFeatured;
    protected kotlin.jvm.functions.Function0<Unit> mAction;
    protected CardItem mHandler;
    protected ImageModel mItem;

    /**
     * The views arrive already located, in the order root layout, thumbnail, badge.
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected ListitemModuleCardRadioFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ShapeableImageView thumbnail
        , AppCompatImageView badge
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.thumbnail = thumbnail;
        this.badge = badge;
    }

    //item
    public abstract void setItem(@Nullable ImageModel item);

    //featured
    public abstract void setFeatured(@Nullable java.lang.Boolean featured);

    //handler
    public abstract void setHandler(@Nullable CardItem handler);

    //action
    public abstract void setAction(@Nullable kotlin.jvm.functions.Function0<Unit> action);

    @NonNull
    public static ListitemModuleCardRadioFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleCardRadioFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemModuleCardRadioFeaturedBinding>inflateInternal(inflater, R.layout.listitem_module_card_radio_featured, root, attachToRoot, component);
    }


    @NonNull
    public static ListitemModuleCardRadioFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleCardRadioFeaturedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemModuleCardRadioFeaturedBinding>inflateInternal(inflater, R.layout.listitem_module_card_radio_featured, null, false, component);
    }
    public static ListitemModuleCardRadioFeaturedBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, instead of inflating a new one.
        return ListitemModuleCardRadioFeaturedBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModuleCardRadioFeaturedBinding bind(@NonNull View view,@Nullable Object component) {
        // The base bind looks up or creates the binding for this layout id, and the result is cast
        // to this type.
        return (ListitemModuleCardRadioFeaturedBinding)bind(component, view, R.layout.listitem_module_card_radio_featured);
    }
}
