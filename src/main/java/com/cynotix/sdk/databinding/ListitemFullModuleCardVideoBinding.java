/*
 * Declares the binding contract for a video card row. It holds five view references (thumbnail,
 * avatar, play icon, title and timer) and ten bindable values, including the badge, two images,
 * four Boolean flags, the content item, the listener and the title. The bindable values are stored
 * in protected fields and written only through abstract setters, so this class never decides how
 * they are shown. Every static inflate and bind overload ends at ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the video card layout id. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * 视频列表项的数据绑定类。
 */
public abstract class ListitemFullModuleCardVideoBinding extends ViewDataBinding {
    /**
     * 传递缩略图的图像视图。
     */
    @NonNull
    public final ShapeableImageView thumbnailView;

    /**
     * 传递头像的图像视图。
     */
    @NonNull
    public final ShapeableImageView avatarView;

    /**
     * 传递播放图标的图像视图。
     */
    @NonNull
    public final ImageView playIconView;

    /**
     * 传递标题的文本视图。
     */
    @NonNull
    public final TextView titleView;

    /**
     * 传递计时器的计时器视图。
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
     * 传递数据绑定的头像模型。
     */
    protected ImageModel mAvatar;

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
     * 传递数据绑定的是否游玩状态。
     */
    protected Boolean mIsPlaying;

    /**
     * 传递数据绑定的内容项。
     */
    protected CardItem mContentItem;

    /**
     * 传递数据绑定的项监听器。
     */
    protected ItemListener mItemListener;

    /**
     * 传递数据绑定的标题。
     */
    protected String mTitle;

    // endregion

    /**
     * 构造函数，初始化视图和数据绑定上下文。
     *
     * @param _bindingComponent 数据绑定的组件。
     * @param _root 根视图。
     * @param _localFieldCount 本地字段的数量。
     * @param thumbnailView 缩略图的图像视图。
     * @param avatarView 头像的图像视图。
     * @param playIconView 播放图标的图像视图。
     * @param titleView 标题文本的文本视图。
     * @param timerView 计时器视图。
     */
    protected ListitemFullModuleCardVideoBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView thumbnailView, ShapeableImageView avatarView,
            ImageView playIconView, TextView titleView, TimerView timerView) {
        // The parent constructor runs first with the component, the root and the observed local
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment follows parameter position, so the subclass must supply thumbnail, avatar,
        // play icon, title and timer in that order. Swapping the two ShapeableImageView arguments
        // compiles but puts each image in the wrong field.
        this.thumbnailView = thumbnailView;
        this.avatarView = avatarView;
        // playIconView is a plain ImageView, unlike the two ShapeableImageView fields above it.
        this.playIconView = playIconView;
        this.titleView = titleView;
        // Unlike the movie card, no root layout reference is kept; the root is reachable only
        // through the superclass.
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
     * 设置头像模型。
     *
     * @param avatar 头像模型。
     */
    public abstract void setAvatar(@Nullable ImageModel avatar);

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
     * 设置是否游玩状态。
     *
     * @param isPlaying 是否游玩状态。
     */
    public abstract void setIsPlaying(@Nullable Boolean isPlaying);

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
     * 设置标题。
     *
     * @param title 标题字符串。
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * 使用默认的数据绑定组件填充布局。
     *
     * @param inflater 布局填充器。
     * @param root 根视图组。
     * @param attachToRoot 是否将布局附加到根视图组。
     * @return 创建的 ListitemFullModuleCardVideoBinding 对象。
     */
    @NonNull
    public static ListitemFullModuleCardVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards the attach choice unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定的数据绑定组件绑定布局。
     *
     * @param inflater 布局填充器。
     * @param root 根视图组。
     * @param attachToRoot 是否将布局附加到根视图组。
     * @param component 数据绑定组件。
     * @return 创建的 ListitemFullModuleCardVideoBinding 对象。
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ListitemFullModuleCardVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot set to true adds the card to root; with false, root only provides layout
        // parameters for a detached view. The explicit cast has no effect at run time.
        return ViewDataBinding.<ListitemFullModuleCardVideoBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_video, root, attachToRoot, component);
    }

    /**
     * 使用默认的数据绑定组件填充布局。
     *
     * @param inflater 布局填充器。
     * @return 创建的 ListitemFullModuleCardVideoBinding 对象。
     */
    @NonNull
    public static ListitemFullModuleCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form with no parent, returning a detached card.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定的数据绑定组件绑定布局。
     *
     * @param inflater 布局填充器。
     * @param component 数据绑定组件。
     * @return 创建的 ListitemFullModuleCardVideoBinding 对象。
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ListitemFullModuleCardVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean that no parent layout parameters are applied.
        return ViewDataBinding.<ListitemFullModuleCardVideoBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_video, null, false, component);
    }

    /**
     * 绑定到指定的 View 上。
     *
     * @param view 目标视图。
     * @return 创建的 ListitemFullModuleCardVideoBinding 对象。
     */
    public static ListitemFullModuleCardVideoBinding bind(@NonNull View view) {
        // No @NonNull here, unlike the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用指定的数据绑定组件绑定到指定的 View 上。
     *
     * @param view 目标视图。
     * @param component 数据绑定组件。
     * @return 创建的 ListitemFullModuleCardVideoBinding 对象。
     */
    @Deprecated
    public static ListitemFullModuleCardVideoBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Looks up the binding for a view that already exists. The cast holds only for a view
        // inflated from the video card layout.
        return (ListitemFullModuleCardVideoBinding)ViewDataBinding.bind(component, view, R.layout.listitem_full_module_card_video);
    }
}
