/*
 * Declares the radio featured module binding. It holds three final views (an image, a list and a
 * title) that a subclass constructor supplies, eight bindable values in protected fields, and
 * static factories that bind or inflate R.layout.view_module_radio_featured. The setters are
 * abstract; the concrete binding stores each value and rebinds the views it affects. Overloads
 * without a component argument use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take one.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.model.image.ImageModel;

import adapter.AdapterState;

import com.cynotix.sdk.R;

public abstract class ViewModuleRadioFeaturedBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageView;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    // Bindable Items
    protected AdapterState item;
    protected ImageModel image;
    protected Boolean playing;
    protected Boolean showCount;
    /**
     * items holds the list contents; it goes to the list together with the AdapterState in item.
     */
    protected java.util.List items;
    protected kotlin.jvm.functions.Function0<kotlin.Unit> onClick;
    protected String title;
    /**
     * Passed to bindItems in the same argument position where the playlist binding passes its
     * viewPool.
     */
    protected androidx.recyclerview.widget.RecyclerView.RecycledViewPool itemDecoration;

    /**
     * setItem takes the AdapterState that the concrete binding hands to the list together with
     * items and itemDecoration.
     */
    public abstract void setItem(AdapterState Item);

    public abstract void setImage(ImageModel Image);

    public abstract void setPlaying(Boolean Playing);

    public abstract void setShowCount(Boolean ShowCount);

    public abstract void setItems(java.util.List Items);

    public abstract void setOnClick(kotlin.jvm.functions.Function0<kotlin.Unit> OnClick);

    public abstract void setTitle(String Title);

    public abstract void setItemDecoration(androidx.recyclerview.widget.RecyclerView.RecycledViewPool ItemDecoration);

    /**
     * The three views arrive already cast from the layout; the subclass decides which binding slot
     * each comes from.
     */
    protected ViewModuleRadioFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.imageview.ShapeableImageView imageView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @androidx.annotation.NonNull
    public static ViewModuleRadioFeaturedBinding bind(@androidx.annotation.NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewModuleRadioFeaturedBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Casts the binding created for an existing view of this layout.
        return (ViewModuleRadioFeaturedBinding)ViewDataBinding.bind(component, view, R.layout.view_module_radio_featured);
    }

    @androidx.annotation.NonNull
    public static ViewModuleRadioFeaturedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewModuleRadioFeaturedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates under the given parent, honouring attachToRoot, with the caller's component.
        return (ViewModuleRadioFeaturedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_module_radio_featured, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ViewModuleRadioFeaturedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewModuleRadioFeaturedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and attach flag false, so the caller must attach the returned root
        // view itself.
        return (ViewModuleRadioFeaturedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_module_radio_featured, null, false, component);
    }

}
