/*
 * Binds the picture-in-picture video controller layout. It finds the next and previous buttons,
 * the progress bar, the overlay container, the spacer and the YouTubeOverlay among the children of
 * a root that must itself be a ConstraintLayout, and exposes them as public final fields. Callers
 * either go through an inflate overload, which ends in bind, or pass an already inflated root to
 * bind directly. All lookups happen once, when the binding is created.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynotix.widgets.player.ForceDisabledTimeBar;
import com.cynotix.widgets.player.youtube.YouTubeOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotix.sdk.R;

public final class ViewPipPlayerVideoControllerBinding implements ViewBinding {
    /**
     * The layout root; controlsLayout holds the same object, because bind passes the cast root for
     * both.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout controlsLayout;
    public final ImageButton nextButton;
    public final FrameLayout overlayContainer;
    public final ImageButton previousButton;
    public final ForceDisabledTimeBar progressBar;
    public final Space spacer;
    public final YouTubeOverlay youTubeOverlay;

    private ViewPipPlayerVideoControllerBinding(ConstraintLayout rootView, ConstraintLayout controlsLayout,
                                               ImageButton nextButton, ImageButton previousButton,
                                               ForceDisabledTimeBar progressBar, FrameLayout overlayContainer,
                                               Space spacer, YouTubeOverlay youTubeOverlay) {
        this.rootView = rootView;
        this.controlsLayout = controlsLayout;
        this.nextButton = nextButton;
        this.overlayContainer = overlayContainer;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.spacer = spacer;
        this.youTubeOverlay = youTubeOverlay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Checks the views in a fixed order, and id always holds the id currently being looked up, so
     * a null result falls out of the nested ifs with id naming the first missing view. Example: if
     * nextButton and previousButton are found but progressBar is not, id is R.id.progressBar
     * and the exception message carries its resource name. A root that is not a ConstraintLayout
     * fails with ClassCastException before any lookup.
     */
    public static ViewPipPlayerVideoControllerBinding bind(View rootView) {
        int id;
        id = R.id.nextButton;
        ConstraintLayout controlsLayout = (ConstraintLayout) rootView;
        ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
        if (nextButton != null) {
            id = R.id.previousButton;
            ImageButton previousButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (previousButton != null) {
                id = R.id.progressBar;
                ForceDisabledTimeBar progressBar = (ForceDisabledTimeBar) ViewBindings.findChildViewById(rootView, id);
                if (progressBar != null) {
                    id = R.id.overlayContainer;
                    FrameLayout overlayContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                    if (overlayContainer != null) {
                        id = R.id.spacer;
                        Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
                        if (spacer != null) {
                            id = R.id.youTubeOverlay;
                            YouTubeOverlay youTubeOverlay = (YouTubeOverlay) ViewBindings.findChildViewById(rootView, id);
                            if (youTubeOverlay != null) {
                                return new ViewPipPlayerVideoControllerBinding((ConstraintLayout) rootView, controlsLayout,
                                        nextButton, previousButton, progressBar, overlayContainer, spacer, youTubeOverlay);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ViewPipPlayerVideoControllerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root gets layout params from parent, then
     * adds it by hand only when attachToParent is true, which needs a non-null parent. The binding
     * always wraps the inflated root, never the parent.
     */
    public static ViewPipPlayerVideoControllerBinding inflate(LayoutInflater layoutInflater,
                                                              ViewGroup parent,
                                                              boolean attachToParent) {
        int id = R.layout.view_pip_player_video_controller;
        View root = layoutInflater.inflate(id, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
