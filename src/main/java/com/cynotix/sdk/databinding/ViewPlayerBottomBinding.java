/*
 * Declares the abstract data-binding base for the bottom player layout: public final references to
 * its views, plus a protected BottomPlayerViewModel that subclasses apply in setViewModel. Every
 * static factory goes through ViewDataBinding, using inflateInternal for new views or bind for an
 * existing root. They use DataBindingUtil's default component unless the caller supplies one.
 * ViewDataBinding produces the concrete binding for the layout id, and each factory only casts the
 * result to this type.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.common.widgets.swipedismisslayout.SwipeDismissLayout;

import com.cynotix.screens.bottomplayer.BottomPlayerViewModel;

import com.cynotix.sdk.R;

public abstract class ViewPlayerBottomBinding extends ViewDataBinding {
    public final ShapeableImageView artworkImage;
    public final ConstraintLayout controlsLayout;
    public final AppCompatTextView currentTimeText;
    public final SwipeDismissLayout dismissLayout;
    public final AppCompatImageView playButton;
    public final AppCompatImageView previousButton;
    public final SeekBar seekBar;
    /**
     * Set only through setViewModel. Subclasses read it while applying bindings and when handling
     * clicks, and it may be null.
     */
    protected BottomPlayerViewModel viewModel;
    public final ImageView thumbnailImage;
    public final AppCompatTextView totalTimeText;
    public final FrameLayout contentFrame;

    /**
     * Called by subclasses once the views are located; localFieldCount tells ViewDataBinding how
     * many observable slots it must track for change listeners.
     */
    protected ViewPlayerBottomBinding(Object component, View root, int localFieldCount, ImageView thumbnailImage,
                                     ConstraintLayout controlsLayout, FrameLayout contentFrame,
                                     AppCompatImageView previousButton, AppCompatImageView playButton,
                                     ShapeableImageView artworkImage, SwipeDismissLayout dismissLayout,
                                     AppCompatTextView currentTimeText, AppCompatTextView totalTimeText,
                                     SeekBar seekBar) {
        super(component, root, localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.controlsLayout = controlsLayout;
        this.contentFrame = contentFrame;
        this.previousButton = previousButton;
        this.playButton = playButton;
        this.artworkImage = artworkImage;
        this.dismissLayout = dismissLayout;
        this.currentTimeText = currentTimeText;
        this.totalTimeText = totalTimeText;
        this.seekBar = seekBar;
    }

    /**
     * The root must be the top view of the viewPlayerBottom layout, because the result is cast to
     * this type.
     */
    public static ViewPlayerBottomBinding bind(View root) {
        return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlayerBottomBinding bindWithComponent(View root, Object component) {
        return (ViewPlayerBottomBinding) ViewDataBinding.bind(component, root, R.layout.view_player_bottom);
    }

    public static ViewPlayerBottomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the default component and passes parent and attachToParent unchanged to
     * inflateInternal. The deprecated four-argument overload differs only in letting the caller
     * choose the component.
     */
    public static ViewPlayerBottomBinding inflate(LayoutInflater layoutInflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPlayerBottomBinding inflate(LayoutInflater layoutInflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent,
                                                  Object component) {
        return (ViewPlayerBottomBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.view_player_bottom, parent, attachToParent, component);
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no parent layout params.
     */
    @Deprecated
    public static ViewPlayerBottomBinding inflate(LayoutInflater layoutInflater, Object component) {
        return (ViewPlayerBottomBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.view_player_bottom, null, false, component);
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick up its fields.
     */
    public abstract void setViewModel(BottomPlayerViewModel viewModel);
}
