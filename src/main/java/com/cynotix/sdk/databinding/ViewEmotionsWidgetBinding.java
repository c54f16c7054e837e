/*
 * Declares the binding for the view_emotions_widget layout. It holds the two child widgets found
 * in that layout and the four variables a caller sets before the views refresh. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.view_emotions_widget. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Setters are abstract, so a subclass stores each value in
 * its protected field and decides when the views receive it.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.screens.basecomments.emotions.EmotionsContainer;
import com.cynotix.screens.basecomments.emotions.EmotionsControls;

import reactions.ControlAction;
import reactions.EmotionItem;

import kotlin.jvm.functions.Function1;

import config.EmotionConfig;

import kotlin.Unit;

import java.util.List;

import com.cynotix.sdk.R;

public abstract class ViewEmotionsWidgetBinding extends ViewDataBinding {

    public final EmotionsContainer emotionsContainer;

    public final EmotionsControls emotionsControls;

    /**
     * These hold the last values given to the setters, and a subclass reads them when it pushes
     * data into emotionsContainer and emotionsControls. Each one stays null until its setter runs.
     */
    protected Boolean mBanned;
    protected Function1<ControlAction, Unit> mOnControlClicked;
    protected List<EmotionConfig> mEmotionList;
    protected EmotionItem mEmotion;

    protected ViewEmotionsWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EmotionsContainer emotionsContainer, EmotionsControls emotionsControls) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emotionsContainer = emotionsContainer;
        this.emotionsControls = emotionsControls;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * group itself.
     */
    public static ViewEmotionsWidgetBinding inflate(LayoutInflater inflater) {
        return ViewEmotionsWidgetBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmotionsWidgetBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewEmotionsWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_emotions_widget,
                null, false, component);
    }

    /**
     * With attachToParent true the root is added to parent during inflation. With false, parent
     * only supplies layout parameters.
     */
    public static ViewEmotionsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewEmotionsWidgetBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmotionsWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return (ViewEmotionsWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_emotions_widget, parent, attachToParent, component);
    }

    /**
     * Wraps a view already inflated from view_emotions_widget instead of inflating a new one. The
     * cast assumes the view came from that layout.
     */
    public static ViewEmotionsWidgetBinding bind(View view) {
        return ViewEmotionsWidgetBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewEmotionsWidgetBinding bind(View view, Object component) {
        return (ViewEmotionsWidgetBinding)bind(component, view, R.layout.view_emotions_widget);
    }

    /**
     * Banned is a boxed Boolean, so null is accepted here, and the subclass decides how null is
     * shown.
     */
    public abstract void setBanned(Boolean Banned);

    public abstract void setOnControlClicked(Function1<ControlAction, Unit> OnControlClicked);

    public abstract void setEmotionList(List<EmotionConfig> EmotionList);

    public abstract void setEmotion(EmotionItem Emotion);
}
