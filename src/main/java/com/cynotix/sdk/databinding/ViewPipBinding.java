/*
 * Declares the picture-in-picture layout's seven views as public finals: thumbnail, close button,
 * root, player view, card, controls and divider. It also declares a PipViewModel variable. The
 * static factories inflate or attach through R.layout.view_pip and cast to this type. In the
 * subclass only the player view takes binding work, driven from the view model, so the other views
 * are left for callers to set up directly.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import pip.PipViewModel;

import com.cynotix.sdk.R;

public abstract class ViewPipBinding extends ViewDataBinding {

    public final AppCompatImageView thumbnailView;
    public final AppCompatImageView closeButton;
    public final ConstraintLayout rootLayout;
    public final PlayerView playerView;
    public final CardView cardView;
    public final ConstraintLayout controlsLayout;
    public final View divider;
    /**
     * Read by each rebind pass, which takes the player from the model's observable field; a null
     * model leaves the player view with no player.
     */
    protected PipViewModel viewModel;

    /**
     * Parameters follow a different order from the bindings array, and the subclass maps each
     * array index to its view.
     */
    protected ViewPipBinding(Object obj, View view, int i, AppCompatImageView thumbnailView, AppCompatImageView closeButton, ConstraintLayout rootLayout, PlayerView playerView, CardView cardView, ConstraintLayout controlsLayout, View divider) {
        super(obj, view, i);
        this.thumbnailView = thumbnailView;
        this.closeButton = closeButton;
        this.rootLayout = rootLayout;
        this.playerView = playerView;
        this.cardView = cardView;
        this.controlsLayout = controlsLayout;
        this.divider = divider;
    }

    public static ViewPipBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPipBinding bind(View view, Object obj) {
        // The cast means the view must be the root of the pip layout.
        return (ViewPipBinding) ViewDataBinding.bind(obj, view, R.layout.view_pip);
    }

    public static ViewPipBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // When z is true the new root is attached to viewGroup, as LayoutInflater does.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPipBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewPipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_pip, viewGroup, z, obj);
    }

    @Deprecated
    public static ViewPipBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewPipBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_pip, null, false, obj);
    }
}
