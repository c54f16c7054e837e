/*
 * Declares the binding contract for a row in a video list. It holds four view references
 * (thumbnail, play icon, title and duration) and four bindable values (thumbnail image, content
 * item, listener and title). The bindable values sit in protected fields that only the abstract
 * setters change. The static inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach ViewDataBinding.bind, all with the video list card layout id. The short forms
 * pass DataBindingUtil.getDefaultComponent() as the component.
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

import cards.CardItem;
import ui.ItemListener;

import com.cynotix.sdk.R;

/**
 * 表示视频列表项的视图绑定类。
 */
public abstract class ListitemFullModuleCardVideoListBinding extends ViewDataBinding {
    /**
     * 缩略图视图。
     */
    @NonNull
    public final ShapeableImageView thumbnailView;

    /**
     * 播放图标视图。
     */
    @NonNull
    public final ImageView playIconView;

    /**
     * 标题视图。
     */
    @NonNull
    public final TextView titleView;

    /**
     * 时长视图。
     */
    @NonNull
    public final TextView durationView;

    // region Bindable Fields

    /**
     * 绑定的图像模型。
     */
    protected ImageModel mThumbnail;

    /**
     * 内容项。
     */
    protected CardItem mContentItem;

    /**
     * 项监听器。
     */
    protected ItemListener mItemListener;

    /**
     * 标题字符串。
     */
    protected String mTitle;

    // endregion

    /**
     * 构造函数，初始化视图绑定类。
     *
     * @param _bindingComponent 绑定组件。
     * @param _root 根视图。
     * @param _localFieldCount 局部字段的数量。
     * @param thumbnailView 缩略图视图。
     * @param playIconView 播放图标视图。
     * @param titleView 标题视图。
     * @param durationView 时长视图。
     */
    protected ListitemFullModuleCardVideoListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ShapeableImageView thumbnailView, ImageView playIconView,
            TextView titleView, TextView durationView) {
        // The parent constructor takes the component, the root and the observed local field count
        // before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        // Fields are filled by position, so the subclass must pass thumbnail, play icon, title and
        // duration in that order. durationView and titleView share a type, so swapping them would
        // still compile.
        this.thumbnailView = thumbnailView;
        this.playIconView = playIconView;
        this.titleView = titleView;
        // There is no bindable duration value among the fields; durationView is only exposed as a
        // view reference.
        this.durationView = durationView;
    }

    /**
     * 设置绑定的图像模型。
     *
     * @param thumbnail 图像模型。
     */
    public abstract void setThumbnail(@Nullable ImageModel thumbnail);

    /**
     * 设置内容项。
     *
     * @param contentItem 内容项。
     */
    public abstract void setContentItem(@Nullable CardItem contentItem);

    /**
     * 设置项监听器。
     *
     * @param itemListener 项监听器。
     */
    public abstract void setItemListener(@Nullable ItemListener itemListener);

    /**
     * 设置标题字符串。
     *
     * @param title 标题字符串。
     */
    public abstract void setTitle(@Nullable String title);

    /**
     * 使用默认的绑定组件填充视图。
     *
     * @param inflater 布局填充器。
     * @param root 根视图组。
     * @param attachToRoot 是否将视图附加到根视图组。
     * @return 绑定的视图。
     */
    @NonNull
    public static ListitemFullModuleCardVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用默认的布局填充视图，使用指定的绑定组件。
     *
     * @param inflater 布局填充器。
     * @param root 根视图组。
     * @param attachToRoot 是否将视图附加到根视图组。
     * @param component 绑定组件。
     * @return 绑定的视图。
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ListitemFullModuleCardVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot set to true the row is added to root. Otherwise root only shapes the
        // layout parameters and the row stays detached.
        return ViewDataBinding.<ListitemFullModuleCardVideoListBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_video_list, root, attachToRoot, component);
    }

    /**
     * 使用默认的绑定组件填充视图。
     *
     * @param inflater 布局填充器。
     * @return 绑定的视图。
     */
    @NonNull
    public static ListitemFullModuleCardVideoListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the row is returned detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 使用默认的布局填充视图，使用指定的绑定组件。
     *
     * @param inflater 布局填充器。
     * @param component 绑定组件。
     * @return 绑定的视图。
     */
    @NonNull
    @Deprecated
    @SuppressWarnings("unchecked")
    public static ListitemFullModuleCardVideoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false produce a view without parent-derived layout parameters.
        return ViewDataBinding.<ListitemFullModuleCardVideoListBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_video_list, null, false, component);
    }

    /**
     * 绑定视图。
     *
     * @param view 目标视图。
     * @return 绑定的视图。
     */
    public static ListitemFullModuleCardVideoListBinding bind(@NonNull View view) {
        // Uses the default component; the result carries no @NonNull, unlike inflate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * 绑定视图，使用指定的绑定组件。
     *
     * @param view 目标视图。
     * @param component 绑定组件。
     * @return 绑定的视图。
     */
    @Deprecated
    public static ListitemFullModuleCardVideoListBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast is valid only for a view inflated from the video list card layout.
        return (ListitemFullModuleCardVideoListBinding)ViewDataBinding.bind(component, view, R.layout.listitem_full_module_card_video_list);
    }
}
