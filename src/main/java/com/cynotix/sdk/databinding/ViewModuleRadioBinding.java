/*
 * Declares the view fields and bindable values of the radio module layout, plus the static
 * factories that create a binding for it. A subclass constructor passes in the twelve views once,
 * and they stay final. The nine bindable values are protected fields that the concrete binding's
 * setters store and turn into view updates. Every bind and inflate overload ends in a
 * ViewDataBinding call for R.layout.view_module_radio and casts the result to this type.
 * Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynotix.model.image.ImageModel;

import media.MediaItem;

import com.cynotix.sdk.R;

/**
 * Abstract so that the concrete binding supplies the setters and the rebinding logic.
 */
public abstract class ViewModuleRadioBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView coverView;
    @androidx.annotation.NonNull
    public final com.google.android.material.imageview.ShapeableImageView avatarView;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatImageView playButton;
    @androidx.annotation.NonNull
    public final com.cynotix.widgets.json.WavePlayerView waveView;
    @androidx.annotation.NonNull
    public final android.widget.ImageView moreButton;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView titleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView subtitleView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tagsView;
    @androidx.annotation.NonNull
    public final android.widget.TextView durationView;
    @androidx.annotation.NonNull
    public final android.widget.TextView timeView;
    // Bindable Items
    protected Integer position;
    /**
     * These fields hold the last values given to the setters; executeBindings in the concrete
     * binding reads them when it rebinds.
     */
    protected ImageModel coverImage;
    protected ImageModel avatarImage;
    protected Boolean playing;
    protected MediaItem item;
    protected String title;
    protected String subtitle;
    /**
     * Click callbacks are stored as values. In the concrete binding, a null callback makes the
     * matching tap do nothing.
     */
    protected kotlin.jvm.functions.Function0<kotlin.Unit> onPlayClick;
    protected kotlin.jvm.functions.Function0<kotlin.Unit> onMoreClick;

    /**
     * Each setter takes a boxed value, so null is accepted. The concrete binding decides what null
     * means; for example, a null position hides the info layout.
     */
    public abstract void setPosition(Integer Position);

    public abstract void setCoverImage(ImageModel CoverImage);

    public abstract void setAvatarImage(ImageModel AvatarImage);

    public abstract void setPlaying(Boolean Playing);

    public abstract void setItem(MediaItem Item);

    public abstract void setTitle(String Title);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setOnPlayClick(kotlin.jvm.functions.Function0<kotlin.Unit> OnPlayClick);

    public abstract void setOnMoreClick(kotlin.jvm.functions.Function0<kotlin.Unit> OnMoreClick);

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the concrete binding
     * passes 0.
     */
    protected ViewModuleRadioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , com.google.android.material.imageview.ShapeableImageView coverView
        , com.google.android.material.imageview.ShapeableImageView avatarView
        , androidx.appcompat.widget.AppCompatImageView playButton
        , com.cynotix.widgets.json.WavePlayerView waveView
        , android.widget.ImageView moreButton
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView tagsView
        , android.widget.TextView durationView
        , android.widget.TextView timeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.coverView = coverView;
        this.avatarView = avatarView;
        this.playButton = playButton;
        this.waveView = waveView;
        this.moreButton = moreButton;
        this.infoLayout = infoLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tagsView = tagsView;
        this.durationView = durationView;
        this.timeView = timeView;
    }

    @androidx.annotation.NonNull
    public static ViewModuleRadioBinding bind(@androidx.annotation.NonNull View view) {
        // Delegates to the component overload using whatever default component DataBindingUtil
        // currently holds.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewModuleRadioBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Binds an already inflated view; the cast holds only when the view comes from the
        // view_module_radio layout.
        return (ViewModuleRadioBinding)ViewDataBinding.bind(component, view, R.layout.view_module_radio);
    }

    @androidx.annotation.NonNull
    public static ViewModuleRadioBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag unchanged and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewModuleRadioBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the layout under the given parent, honouring attachToRoot, and returns the
        // binding created for it.
        return (ViewModuleRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_module_radio, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static ViewModuleRadioBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ViewModuleRadioBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view has no parent
        // yet.
        return (ViewModuleRadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_module_radio, null, false, component);
    }

}
