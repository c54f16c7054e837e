/*
 * Binds the playlist-details layout to a typed object. Each view a caller may touch is held as a
 * final field, next to the bindable handler and view model that drive the screen. Instances come
 * only from the static inflate and bind methods, which all pass the same layout id to
 * ViewDataBinding so the data binding library can produce the matching implementation. After that,
 * callers give it a handler and a view model through the two abstract setters, and those setters
 * schedule a rebind.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.imageview.ShapeableImageView;

import viewmodel.PlaylistDetailsViewModel;

import handlers.PlaylistDetailsHandler;

import com.cynotix.sdk.R;

/**
 * Subclasses pass every view into the constructor. The fields are final, so each reference stays
 * fixed for the life of the binding, and callers use these fields directly instead of looking
 * views up by id.
 */
public abstract class FragmentPlaylistDetailsBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final ShapeableImageView artwork;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView likeButton;

    @NonNull
    public final ImageView shuffleButton;

    @NonNull
    public final ImageView repeatButton;

    @NonNull
    public final ImageView previousButton;

    @NonNull
    public final ImageView playPauseButton;

    @NonNull
    public final ImageView downloadButton;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final FrameLayout progressContainer;

    @NonNull
    public final PlayerView playerView;

    @NonNull
    public final FrameLayout favoriteContainer;

    @NonNull
    public final RecyclerView trackList;

    @NonNull
    public final TextView elapsedTimeText;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final TextView totalTimeText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView ownerText;

    @NonNull
    public final AppCompatTextView headerText;

    @NonNull
    public final SeekBar progressBar;

    @NonNull
    public final ShapeableImageView coverArtwork;

    /**
     * The field is protected so the subclass can read it while binding. Set it only through
     * setHandler, because a direct write skips the dirty flag and no rebind is scheduled.
     */
    @Bindable
    protected PlaylistDetailsHandler handler;

    /**
     * May be null. In that case the subclass reads no observables and leaves its views at default
     * values (0, null, false).
     */
    @Bindable
    protected PlaylistDetailsViewModel viewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks, passed straight to
     * ViewDataBinding. The argument order must match the subclass's super call exactly: many
     * parameters share the ImageView or TextView type, so a swap still compiles but binds the
     * wrong view to a field.
     */
    protected FragmentPlaylistDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatImageView backButton, CoordinatorLayout coordinatorLayout,
                                             ShapeableImageView artwork, Guideline guideline, ImageView likeButton,
                                             ImageView shuffleButton, ImageView repeatButton, ImageView previousButton,
                                             ImageView playPauseButton, ImageView downloadButton, ImageView menuButton,
                                             FrameLayout progressContainer, PlayerView playerView,
                                             FrameLayout favoriteContainer, RecyclerView trackList,
                                             TextView elapsedTimeText, TextView durationText, TextView totalTimeText,
                                             TextView countText, TextView titleText, TextView ownerText,
                                             AppCompatTextView headerText, SeekBar progressBar,
                                             ShapeableImageView coverArtwork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.artwork = artwork;
        this.guideline = guideline;
        this.likeButton = likeButton;
        this.shuffleButton = shuffleButton;
        this.repeatButton = repeatButton;
        this.previousButton = previousButton;
        this.playPauseButton = playPauseButton;
        this.downloadButton = downloadButton;
        this.menuButton = menuButton;
        this.progressContainer = progressContainer;
        this.playerView = playerView;
        this.favoriteContainer = favoriteContainer;
        this.trackList = trackList;
        this.elapsedTimeText = elapsedTimeText;
        this.durationText = durationText;
        this.totalTimeText = totalTimeText;
        this.countText = countText;
        this.titleText = titleText;
        this.ownerText = ownerText;
        this.headerText = headerText;
        this.progressBar = progressBar;
        this.coverArtwork = coverArtwork;
    }

    /**
     * The implementation stores the handler, marks it dirty, notifies property listeners and
     * requests a rebind. Passing null is allowed.
     */
    public abstract void setHandler(@Nullable PlaylistDetailsHandler handler);

    public abstract void setViewModel(@Nullable PlaylistDetailsViewModel viewModel);

    /**
     * Uses the default binding component. With attachToRoot true, the inflated view is added to
     * root. With false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and does not attach. As with LayoutInflater, the root view's layout
     * parameters from the XML are not applied until a parent adds it.
     */
    @NonNull
    public static FragmentPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit component. Every inflate path ends here or at the two-argument variant
     * below, always with the fragment_playlist_details layout id.
     */
    @Deprecated
    @NonNull
    public static FragmentPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playlist_details, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static FragmentPlaylistDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_playlist_details, null, false, component);
    }

    /**
     * For a view already inflated from this layout, such as one a fragment created earlier. The
     * result is nullable, per the annotation.
     */
    @Nullable
    public static FragmentPlaylistDetailsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @Nullable
    public static FragmentPlaylistDetailsBinding bindWithComponent(@NonNull View view,
                                                                  @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_playlist_details, so the
        // library resolves that id to a subclass of this type.
        return (FragmentPlaylistDetailsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_playlist_details);
    }
}
