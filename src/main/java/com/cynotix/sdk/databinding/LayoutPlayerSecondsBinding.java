/*
 * Wraps the seconds layout, whose LinearLayout root holds a single text view exposed as
 * secondsText. Inflation always goes through the three-argument inflate, which passes the root to
 * bind. bind finds the text view by id and throws a NullPointerException carrying its resource
 * name when it is absent. As a result, every instance holds both the root and the text view.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotix.sdk.R;

/**
 * 播放器秒数界面的视图绑定类。
 * 实现 ViewBinding 接口，用于安全地引用秒数视图元素。
 */
public final class LayoutPlayerSecondsBinding implements ViewBinding {
    /**
     * 对根布局的引用，即 LinearLayout。
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 对秒数文本视图的引用。
     */
    @NonNull
    public final AppCompatTextView secondsText;

    /**
     * Reachable only from bind, after the lookup has succeeded.
     */
    private LayoutPlayerSecondsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView secondsText) {
        this.rootView = rootView;
        this.secondsText = secondsText;
    }

    /**
     * 返回根布局。
     *
     * @return 根布局的 LinearLayout。
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, whether it was just inflated or supplied by the
        // caller.
        return rootView;
    }

    /**
     * 通过LayoutInflater创建新实例，不添加到父布局。
     *
     * @param inflater 用于填充布局的 LayoutInflater 对象。
     * @return 新的 LayoutPlayerSecondsBinding 实例。
     */
    @NonNull
    public static LayoutPlayerSecondsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached until a caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater和可选的父布局创建新实例。
     *
     * @param inflater 用于填充布局的 LayoutInflater 对象。
     * @param parent    可选的父布局。
     * @param attachToParent 如果为 true，将新视图添加到父布局中。
     * @return 新的 LayoutPlayerSecondsBinding 实例。
     */
    @NonNull
    public static LayoutPlayerSecondsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout parameters; the actual add happens below.
        // attachToParent set to true needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.layout_player_seconds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 将给定视图绑定到对应的 LayoutPlayerSecondsBinding 对象。
     *
     * @param rootView 根视图。
     * @return 绑定到根视图的 LayoutPlayerSecondsBinding 对象。
     * @throws NullPointerException 如果缺少必需的视图。
     */
    @NonNull
    public static LayoutPlayerSecondsBinding bind(@NonNull View rootView) {
        // 使用 ViewBindings 查找对应视图
        int id;

        // 查找秒数文本视图
        id = R.id.secondsText;
        // A null result means no descendant carries this id, which sends control to the exception
        // below. A root that is not a LinearLayout fails later, at the cast in the return.
        AppCompatTextView secondsText = ViewBindings.findChildViewById(rootView, id);
        if (secondsText == null) {
            // 如果未找到秒数文本视图，抛出 NPE
            throw new NullPointerException(
                    "Missing required view with ID: " + rootView.getResources().getResourceName(id)
            );
        }

        // 返回构造好的 LayoutPlayerSecondsBinding 实例
        return new LayoutPlayerSecondsBinding((LinearLayout) rootView, secondsText);
    }
}
