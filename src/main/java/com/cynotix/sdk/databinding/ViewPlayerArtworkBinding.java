/*
 * Binds the player artwork layout: an artwork frame, a circular loading indicator, an ExoPlayer
 * aspect-ratio frame with shutter and subtitle views, an error text and a buffering overlay. As
 * with the action button, the layout is inflated straight into a required parent. bind then looks
 * up every child under that parent, which also becomes the binding's root. The references are
 * public final fields for player code to drive.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotix.sdk.R;

public final class ViewPlayerArtworkBinding implements ViewBinding {
    /**
     * The parent passed to inflate, or whatever view was passed to bind; the inflated layout's own
     * top view is not kept separately.
     */
    private final View rootView;
    public final FrameLayout artworkContainer;
    public final View bufferingOverlay;
    public final AspectRatioFrameLayout aspectRatioFrame;
    public final SubtitleView subtitleView;
    public final TextView errorText;
    public final CircularProgressIndicator loadingIndicator;
    public final View shutterView;

    private ViewPlayerArtworkBinding(View rootView, FrameLayout artworkContainer,
                                    CircularProgressIndicator loadingIndicator,
                                    AspectRatioFrameLayout aspectRatioFrame, View shutterView,
                                    TextView errorText, View bufferingOverlay,
                                    SubtitleView subtitleView) {
        this.rootView = rootView;
        this.artworkContainer = artworkContainer;
        this.bufferingOverlay = bufferingOverlay;
        this.aspectRatioFrame = aspectRatioFrame;
        this.subtitleView = subtitleView;
        this.errorText = errorText;
        this.loadingIndicator = loadingIndicator;
        this.shutterView = shutterView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * Looks up seven views in order and stops at the first null. id keeps the last id tried, so
     * the thrown NullPointerException names exactly that view, for example subtitleView when the
     * six earlier views exist. shutterView and bufferingOverlay are kept as plain View and accept
     * any view type. The others are cast and fail with ClassCastException on a type mismatch.
     */
    public static ViewPlayerArtworkBinding bind(View rootView) {
        int id;
        id = R.id.artworkContainer;
        FrameLayout artworkContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (artworkContainer != null) {
            id = R.id.loadingIndicator;
            CircularProgressIndicator loadingIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (loadingIndicator != null) {
                id = R.id.aspectRatioFrame;
                AspectRatioFrameLayout aspectRatioFrame = (AspectRatioFrameLayout) ViewBindings.findChildViewById(rootView, id);
                if (aspectRatioFrame != null) {
                    id = R.id.shutterView;
                    View shutterView = ViewBindings.findChildViewById(rootView, id);
                    if (shutterView != null) {
                        id = R.id.errorText;
                        TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (errorText != null) {
                            id = R.id.bufferingOverlay;
                            View bufferingOverlay = ViewBindings.findChildViewById(rootView, id);
                            if (bufferingOverlay != null) {
                                id = R.id.subtitleView;
                                SubtitleView subtitleView = (SubtitleView) ViewBindings.findChildViewById(rootView, id);
                                if (subtitleView != null) {
                                    return new ViewPlayerArtworkBinding(rootView, artworkContainer, loadingIndicator,
                                            aspectRatioFrame, shutterView, errorText, bufferingOverlay, subtitleView);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Requires a parent because the inflated children are attached to it and bind searches it. A
     * null parent is rejected with NullPointerException before inflation.
     */
    public static ViewPlayerArtworkBinding inflate(LayoutInflater layoutInflater, ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        } else {
            int id = R.layout.view_player_artwork;
            layoutInflater.inflate(id, parent);
            return bind(parent);
        }
    }
}
