/*
 * Holds typed references to the player overlay's views, so callers can reach the tap view and the
 * seconds view without looking them up again. Both inflate overloads end in the three-argument
 * one, which inflates the layout and hands the root to bind. bind finds each required child by id
 * and throws a NullPointerException naming the first missing resource. Only when both children are
 * found does it build the instance through the private constructor. The root is also stored as
 * container, so rootView, container and getRoot all refer to the same ConstraintLayout.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotix.widgets.player.youtube.viewes.CircleClipTapView;
import com.cynotix.widgets.player.youtube.viewes.SecondsView;

import com.cynotix.sdk.R;

/**
 * 播放器覆盖层的视图绑定类。
 * 实现 ViewBinding 接口，用于安全地引用播放器覆盖层视图。
 */
public final class LayoutPlayerOverlayBinding implements ViewBinding {
    /**
     * 对根布局的引用，即 ConstraintLayout。
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 剪辑点击视图的引用。
     */
    @NonNull
    public final CircleClipTapView clipTapView;

    /**
     * 容器布局的引用，与根布局相同。
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * 秒数视图的引用。
     */
    @NonNull
    public final SecondsView secondsView;

    private LayoutPlayerOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull CircleClipTapView clipTapView,
           @NonNull ConstraintLayout container, @NonNull SecondsView secondsView) {
        this.rootView = rootView;
        this.clipTapView = clipTapView;
        this.container = container;
        this.secondsView = secondsView;
    }

    /**
     * 返回根布局。
     *
     * @return 根布局的 ConstraintLayout。
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // This is the same object held in the public container field.
        return rootView;
    }

    /**
     * 通过LayoutInflater创建新实例，不添加到父布局。
     *
     * @param inflater 用于填充布局的 LayoutInflater 对象。
     * @return 新的 LayoutPlayerOverlayBinding 实例。
     */
    @NonNull
    public static LayoutPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attach, the root gets no layout parameters from a parent and
        // is returned detached.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater和可选的父布局创建新实例。
     *
     * @param inflater 用于填充布局的 LayoutInflater 对象。
     * @param parent    可选的父布局。
     * @param attachToParent 如果为 true，将新视图添加到父布局中。
     * @return 新的 LayoutPlayerOverlayBinding 实例。
     */
    @NonNull
    public static LayoutPlayerOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters from
        // the parent while leaving the add to the next lines. attachToParent set to true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_player_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将给定视图绑定到对应的 LayoutPlayerOverlayBinding 对象。
     *
     * @param rootView 根视图。
     * @return 绑定到根视图的 LayoutPlayerOverlayBinding 对象。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static LayoutPlayerOverlayBinding bind(@NonNull View rootView) {
        // 使用 ViewBindings 查找对应视图
        int id;

        // clipTapView
        id = R.id.clipTapView;
        // clipTapView is looked up before secondsView, so when both are absent the exception names
        // clipTapView. A root that is not a ConstraintLayout passes these lookups and then fails
        // at the cast below with a ClassCastException.
        CircleClipTapView clipTapView = ViewBindings.findChildViewById(rootView, id);
        if (clipTapView == null) {
            // 若未找到 clipTapView，则抛出 NPE
            throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        // container
        ConstraintLayout container = (ConstraintLayout) rootView;

        // secondsView
        id = R.id.secondsView;
        SecondsView secondsView = ViewBindings.findChildViewById(rootView, id);
        if (secondsView == null) {
            // id was reassigned just above, so this message names the secondsView resource and not
            // clipTapView.
            throw new NullPointerException(
                "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        // 返回构造好的 LayoutPlayerOverlayBinding 实例
        return new LayoutPlayerOverlayBinding(
            (ConstraintLayout) rootView,
            clipTapView,
            container,
            secondsView
        );
    }
}
