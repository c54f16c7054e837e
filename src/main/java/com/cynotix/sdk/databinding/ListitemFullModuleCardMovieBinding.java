/*
 * Declares the binding contract for a movie card row. It holds six view references fixed at
 * construction and eight bindable values: badge, thumbnail, backdrop, the watched, new and live
 * flags, the content item and the listener. These values are kept in protected fields and written
 * through abstract setters, whose implementations decide how each one reaches the views. Callers
 * get an instance from the static inflate or bind overloads, all of which end at
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the movie card layout id. The
 * variants without a component argument supply DataBindingUtil.getDefaultComponent().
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
import ui.ItemListener;

import com.cynotix.sdk.R;

/**
 * 电影列表项的数据绑定类。
 */
public abstract class ListitemFullModuleCardMovieBinding extends ViewDataBinding {
    /**
     * 传递缩略图的图像视图。
     */
    @NonNull
    public final ShapeableImageView thumbnailView;

    /**
     * 传递背景图片的图像视图。
     */
    @NonNull
    public final ShapeableImageView backdropView;

    /**
     * 传递根布局的约束布局。
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * 传递徽章信息的图像视图。
     */
    @NonNull
    public final ImageView badgeView;

    /**
     * 传递标题文本的文本视图。
     */
    @NonNull
    public final TextView titleView;

    /**
     * 传递计时器视图的计时器。
     */
    @NonNull
    public final TimerView timerView;

    // region Bindable Fields

    /**
     * 传递数据绑定的徽章信息。
     */
    protected BadgeInfo mBadge;

    /**
     * 传递数据绑定的缩略图模型。
     */
    protected ImageModel mThumbnail;

    /**
     * 传递数据绑定的背景图模型。
     */
    protected ImageModel mBackdrop;

    /**
     * 传递数据绑定的是否已观看状态。
     */
    protected Boolean mIsWatched;

    /**
     * 传递数据绑定的是否为新内容状态。
     */
    protected Boolean mIsNew;

    /**
     * 传递数据绑定的是否直播状态。
     */
    protected Boolean mIsLive;

    /**
     * 传递数据绑定的内容项。
     */
    protected CardItem mContentItem;

    /**
     * 传递数据绑定的项监听器。
     */
    protected ItemListener mItemListener;

    // endregion

    /**
     * 构造函数，初始化视图和数据绑定上下文。
     *
     * @param _bindingComponent 数据绑定的组件。
     * @param _root 根视图。
     * @param _localFieldCount 本地字段的数量。
     * @param thumbnailView 缩略图的图像视图。
     * @param backdropView 背景图片的图像视图。
     * @param rootLayout 根布局。
     * @param badgeView 徽章信息的图像视图。
     * @param titleView 标题文本的文本视图。
     * @param timerView 计时器视图。
     */
    protected ListitemFullModuleCardMovieBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView thumbnailView, ShapeableImageView backdropView,
            ConstraintLayout rootLayout, ImageView badgeView, TextView titleView,
            TimerView timerView) {
        // The superclass receives the component, the root and the number of observed local fields
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Views are stored by position, so the subclass must pass them in the declared order:
        // thumbnail, backdrop, root layout, badge, title, timer.
        this.thumbnailView = thumbnailView;
        this.backdropView = backdropView;
        // rootLayout is a separate parameter from _root; this code does not require the two to be
        // the same view.
        this.rootLayout = rootLayout;
        this.badgeView = badgeView;
        this.titleView = titleView;
        // Every view field is final, so these references cannot change once the constructor ends.
        this.timerView = timerView;
    }

    /**
     * 设置徽章信息。
     *
     * @param badge 徽章信息对象。
     */
    public abstract void setBadge(@Nullable BadgeInfo badge);

    /**
     * 设置缩略图模型。
     *
     * @param thumbnail 缩略图模型。
     */
    public abstract void setThumbnail(@Nullable ImageModel thumbnail);

    /**
     * 设置背景图模型。
     *
     * @param backdrop 背景图模型。
     */
    public abstract void setBackdrop(@Nullable ImageModel backdrop);

    /**
     * 设置是否已观看状态。
     *
     * @param isWatched 是否已观看的状态。
     */
    public abstract void setIsWatched(@Nullable Boolean isWatched);

    /**
     * 设置是否为新内容状态。
     *
     * @param isNew 是否为新内容的状态。
     */
    public abstract void setIsNew(@Nullable Boolean isNew);

    /**
     * 设置是否直播状态。
     *
     * @param isLive 是否直播的状态。
     */
    public abstract void setIsLive(@Nullable Boolean isLive);

    /**
     * 设置内容项。
     *
     * @param contentItem 内容项对象。
     */
    public abstract void setContentItem(@Nullable CardItem contentItem);

    /**
     * 设置项监听器。
     *
     * @param itemListener 项监听器对象。
     */
    public abstract void setItemListener(@Nullable ItemListener itemListener);

    /**
     * 使用默认的数据绑定组件填充布局。
     *
     * @param inflater 布局填充器。
     * @param root 根视图组。
     * @param attachToRoot 是否将布局附加到根视图组。
     * @return 创建的 ListitemFullModuleCardMovieBinding 对象。
     */
    @NonNull
    public static ListitemFullModuleCardMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument entry point; it only adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定的数据绑定组件绑定布局。
     *
     * @param inflater 布局填充器。
     * @param root 根视图组。
     * @param attachToRoot 是否将布局附加到根视图组。
     * @param component 数据绑定组件。
     * @return 创建的 ListitemFullModuleCardMovieBinding 对象。
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ListitemFullModuleCardMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot set to true, the card is added to root; with
        // false, root only lends layout parameters. The outer cast repeats the generic type and
        // changes nothing at run time.
        return ViewDataBinding.<ListitemFullModuleCardMovieBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_movie, root, attachToRoot, component);
    }

    /**
     * 使用默认的数据绑定组件填充布局。
     *
     * @param inflater 布局填充器。
     * @return 创建的 ListitemFullModuleCardMovieBinding 对象。
     */
    @NonNull
    public static ListitemFullModuleCardMovieBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved, so the card comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定的数据绑定组件绑定布局。
     *
     * @param inflater 布局填充器。
     * @param component 数据绑定组件。
     * @return 创建的 ListitemFullModuleCardMovieBinding 对象。
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ListitemFullModuleCardMovieBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give a detached view with no parent-derived layout parameters.
        return ViewDataBinding.<ListitemFullModuleCardMovieBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_movie, null, false, component);
    }

    /**
     * 绑定到指定的 View 上。
     *
     * @param view 目标视图。
     * @return 创建的 ListitemFullModuleCardMovieBinding 对象。
     */
    public static ListitemFullModuleCardMovieBinding bind(@NonNull View view) {
        // Unlike the inflate overloads, this one carries no @NonNull on its result.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定的数据绑定组件绑定到指定的 View 上。
     *
     * @param view 目标视图。
     * @param component 数据绑定组件。
     * @return 创建的 ListitemFullModuleCardMovieBinding 对象。
     */
    @Deprecated
    public static ListitemFullModuleCardMovieBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Maps an already inflated view back to its binding. The cast assumes the view came from
        // the movie card layout.
        return (ListitemFullModuleCardMovieBinding)ViewDataBinding.bind(component, view, R.layout.listitem_full_module_card_movie);
    }
}
