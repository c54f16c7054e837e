/*
 * Declares the see-all card's views and its two variables, an action and a handler, plus static
 * helpers. The helpers inflate the layout registered as R.layout.listitem_module_card_see_all or
 * wrap a view already built from it. Overloads without a component forward to deprecated ones
 * using DataBindingUtil's default component, and those call the base class. Unlike the other
 * cards, it keeps no image or flag variables.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import cards.CardItem;

import kotlin.Unit;

import com.cynotix.sdk.R;

public abstract class ListitemModuleCardSeeAllBinding extends ViewDataBinding {

    /**
     * Non-null views are located once and handed in by the subclass constructor.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ShapeableImageView thumbnail;
    /**
     * mAction is read by the subclass when the card is clicked. mHandler is only stored.
     */
    protected kotlin.jvm.functions.Function0<Unit> mAction;
    protected CardItem mHandler;

    /**
     * The views are passed in the order title text, root layout, arrow icon, thumbnail, which
     * differs from their array positions in the subclass.
     */
    protected ListitemModuleCardSeeAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , ConstraintLayout rootLayout
        , ImageView arrowIcon
        , ShapeableImageView thumbnail
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.arrowIcon = arrowIcon;
        this.thumbnail = thumbnail;
    }

    //action
    public abstract void setAction(@Nullable kotlin.jvm.functions.Function0<Unit> action);

    //handler
    public abstract void setHandler(@Nullable CardItem handler);

    @NonNull
    public static ListitemModuleCardSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root, if given, supplies layout parameters, and attachToRoot decides whether the view is
        // also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleCardSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListitemModuleCardSeeAllBinding>inflateInternal(inflater, R.layout.listitem_module_card_see_all, root, attachToRoot, component);
    }


    @NonNull
    public static ListitemModuleCardSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned view has no parent, so the caller must attach it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleCardSeeAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemModuleCardSeeAllBinding>inflateInternal(inflater, R.layout.listitem_module_card_see_all, null, false, component);
    }
    public static ListitemModuleCardSeeAllBinding bind(@NonNull View view) {
        // Wraps an existing view from this layout, using the default component.
        return ListitemModuleCardSeeAllBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModuleCardSeeAllBinding bind(@NonNull View view,@Nullable Object component) {
        // Resolves the binding for this layout id on the given view and casts it to this type.
        return (ListitemModuleCardSeeAllBinding)bind(component, view, R.layout.listitem_module_card_see_all);
    }
}
