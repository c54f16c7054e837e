/*
 * Declares the video card layout's six views and nine variables, together with the static inflate
 * and bind helpers. The helpers resolve R.layout.listitem_module_card_video. Those without a
 * component forward to deprecated overloads carrying DataBindingUtil's default component. The
 * variables cover two images, three boxed playback and selection states, a subtitle, a handler, an
 * action and mVideoModel. The subclass's setters fill them in and decide which views refresh.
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

public abstract class ListitemModuleCardVideoBinding extends ViewDataBinding {

    /**
     * Views are set once in the constructor and never reassigned.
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
     * mVideoModel is typed BadgeInfo and is set through setVideoModel.
     */
    protected BadgeInfo mVideoModel;
    protected kotlin.jvm.functions.Function0<Unit> mAction;
    /**
     * The boxed Booleans may be null, so readers cannot unbox them directly.
     */
    protected Boolean mIsMuted;
    protected Boolean mIsPlaying;
    protected ImageModel mSecondaryItem;
    /**
     * The subtitle is the one variable this card has that the video list card lacks.
     */
    protected String mSubtitle;
    protected Boolean mIsSelected;
    protected ImageModel mPrimaryItem;
    protected CardItem mHandler;

    /**
     * Views arrive in the order thumbnail, root layout, icon, avatar, duration text, timer.
     * _localFieldCount sets how many observable fields the base class tracks.
     */
    protected ListitemModuleCardVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    //subtitle
    public abstract void setSubtitle(@Nullable String subtitle);

    @NonNull
    public static ListitemModuleCardVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleCardVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here, with the layout id chosen by this class.
        return ViewDataBinding.<ListitemModuleCardVideoBinding>inflateInternal(inflater, R.layout.listitem_module_card_video, root, attachToRoot, component);
    }


    @NonNull
    public static ListitemModuleCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving attachment to the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListitemModuleCardVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListitemModuleCardVideoBinding>inflateInternal(inflater, R.layout.listitem_module_card_video, null, false, component);
    }
    public static ListitemModuleCardVideoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from the video card layout.
        return ListitemModuleCardVideoBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListitemModuleCardVideoBinding bind(@NonNull View view,@Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the cast narrows it to this
        // type.
        return (ListitemModuleCardVideoBinding)bind(component, view, R.layout.listitem_module_card_video);
    }
}
