/*
 * Declares the views and variables for the video card used in lists, with the same static inflate
 * and bind helpers as the other card bindings. Every helper resolves
 * R.layout.listitem_module_card_video_list, and overloads without a component supply
 * DataBindingUtil's default component. It has the same six views as the plain video card. Its
 * eight variables match that card's, minus the subtitle. A subclass implements the setters and
 * refreshes the views from these fields.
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
import com.cynotix.model.image.ImageModel;
import com.cynotix.widgets.TimerView;

import cards.CardItem;

import badge.BadgeInfo;

import kotlin.Unit;

import com.cynotix.sdk.R;

public abstract class ListitemModuleCardVideoListBinding extends ViewDataBinding {

    /**
     * Final, non-null view references are supplied by the subclass after it locates them in the
     * inflated layout.
     */
    @NonNull
    public final ShapeableImageView thumbnail;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ShapeableImageView avatar;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TimerView timer;
    /**
     * mVideoModel holds a BadgeInfo, set through setVideoModel.
     */
    protected BadgeInfo mVideoModel;
    protected kotlin.jvm.functions.Function0<Unit> mAction;
    /**
     * These boxed flags can be null, so a reader has to handle the null case.
     */
    protected Boolean mIsMuted;
    protected Boolean mIsPlaying;
    protected ImageModel mSecondaryItem;
    protected Boolean mIsSelected;
    /**
     * The primary and secondary items are separate ImageModel values, each with its own setter.
     */
    protected ImageModel mPrimaryItem;
    protected CardItem mHandler;

    /**
     * Parameter order is thumbnail, root layout, icon, avatar, duration text, timer. A subclass
     * must pass its located views in exactly this order.
     */
    protected ListitemModuleCardVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView thumbnail
        , ConstraintLayout rootLayout
        , ImageView icon
        , ShapeableImageView avatar
        , TextView durationText
        , TimerView timer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnail = thumbnail;
        this.rootLayout = rootLayout;
        this.icon = icon;
        this.avatar = avatar;
        this.durationText = durationText;
        this.timer = timer;
    }

    //VideoModel
    public abstract void setVideoModel(@Nullable BadgeInfo VideoModel);

    //primaryItem
    public abstract void setPrimaryItem(@Nullable ImageModel primaryItem);

    //secondaryItem
    public abstract void setSecondaryItem(@Nullable ImageModel secondaryItem);

    //isPlaying
    public abstract void setIsPlaying(@Nullable Boolean isPlaying);

    //isMuted
    public abstract void setIsMuted(@Nullable Boolean isMuted);

    //isSelected
    public abstract void setIsSelected(@Nullable Boolean isSelected);

    //handler
    public abstract void setHandler(@Nullable CardItem handler);

    //action
    public abstract void setAction(@Nullable kotlin.jvm.functions.Function0<Unit> action);

    @NonNull
    public static ListitemModuleCardVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. When it is given, attachToRoot controls whether the view is added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleCardVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation is delegated to the base class, using this class's layout id.
        return ViewDataBinding.<ListitemModuleCardVideoListBinding>inflateInternal(inflater, R.layout.listitem_module_card_video_list, root, attachToRoot, component);
    }


    @NonNull
    public static ListitemModuleCardVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent and not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleCardVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemModuleCardVideoListBinding>inflateInternal(inflater, R.layout.listitem_module_card_video_list, null, false, component);
    }
    public static ListitemModuleCardVideoListBinding bind(@NonNull View view) {
        // Builds or finds the binding for a view created from this layout.
        return ListitemModuleCardVideoListBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModuleCardVideoListBinding bind(@NonNull View view,@Nullable Object component) {
        // The result of the base bind is cast to this binding type for this layout id.
        return (ListitemModuleCardVideoListBinding)bind(component, view, R.layout.listitem_module_card_video_list);
    }
}
