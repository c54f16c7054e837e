/*
 * Declares the playlist module binding. It holds final references to the root ConstraintLayout,
 * the cover, an icon and three text views, protected fields for a Playlist, a selection flag, an
 * image, a title and two click actions, and abstract setters that an implementation provides. The
 * static inflate and bind factories resolve R.layout.view_module_playlist through ViewDataBinding
 * and cast the result to this type.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import playlists.Playlist;

import com.cynotix.sdk.R;

import kotlin.Unit;

public abstract class ViewModulePlaylistBinding extends ViewDataBinding {

    /**
     * Fixed at construction from the implementation's bindings array. The constructor takes these
     * in a different order from the order declared here.
     */
    public final ShapeableImageView cover;
    public final AppCompatImageView icon;
    public final TextView subtitleView;
    public final TextView countView;
    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    /**
     * Latest values passed to the setters; null until set.
     */
    protected Playlist playlist;

    protected Boolean selected;

    protected ImageModel image;

    protected String title;

    /**
     * Two separate click actions, each with its own setter.
     */
    protected kotlin.jvm.functions.Function0<Unit> onPlayClick;

    protected kotlin.jvm.functions.Function0<Unit> onShuffleClick;

    /**
     * Parameter order is rootLayout, cover, icon, titleView, subtitleView, countView. The three
     * TextViews share one type, so passing them in the wrong order would still compile but bind
     * the wrong views.
     */
    protected ViewModulePlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ShapeableImageView cover
        , AppCompatImageView icon
        , TextView titleView
        , TextView subtitleView
        , TextView countView
        ) {
            super(_bindingComponent, _root, _localFieldCount);
            this.rootLayout = rootLayout;
            this.cover = cover;
            this.icon = icon;
            this.titleView = titleView;
            this.subtitleView = subtitleView;
            this.countView = countView;
    }
    public abstract void setPlaylist(Playlist Playlist);

    public abstract void setSelected(Boolean Selected);

    public abstract void setImage(ImageModel Image);

    public abstract void setTitle(String Title);

    public abstract void setOnPlayClick(kotlin.jvm.functions.Function0<Unit> OnPlayClick);

    public abstract void setOnShuffleClick(kotlin.jvm.functions.Function0<Unit> OnShuffleClick);

    /**
     * Uses the default DataBindingComponent; with attachToRoot true, the inflated root is added to
     * root.
     */
    public static ViewModulePlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModulePlaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only if view_module_playlist is bound to this type.
        return (ViewModulePlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_module_playlist, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, leaving the caller to attach the returned root view.
     */
    public static ViewModulePlaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModulePlaylistBinding inflate(LayoutInflater inflater, Object component) {
        return (ViewModulePlaylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_module_playlist, null, false, component);
    }

    /**
     * view must be the root of a view_module_playlist hierarchy.
     */
    public static ViewModulePlaylistBinding bind(View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewModulePlaylistBinding bindWithComponent(View view, Object component) {
        return (ViewModulePlaylistBinding) ViewDataBinding.bind(component, view, R.layout.view_module_playlist);
    }
}
