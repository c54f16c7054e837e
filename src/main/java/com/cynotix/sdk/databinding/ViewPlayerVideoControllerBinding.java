/*
 * Holds typed references to the video controller's views, so callers reach them through fields
 * rather than repeated lookups. inflate builds the layout and passes its root to bind. bind looks
 * up each required child by view ID in a fixed order and constructs the binding only when all
 * eleven are present. The root view is cast to ConstraintLayout and serves as both rootView and
 * controlsRoot. A missing child ends binding with a NullPointerException that names that child's
 * resource.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.cynotix.widgets.player.ForceDisabledTimeBar;
import com.cynotix.widgets.player.youtube.YouTubeOverlay;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynotix.sdk.R;

public final class ViewPlayerVideoControllerBinding implements ViewBinding {
  /**
   * Same object as controlsRoot, because bind passes the root view for both.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout controlsRoot;

  public final ImageButton rewindButton;

  public final ImageButton playPauseButton;

  public final ImageButton forwardButton;

  public final ForceDisabledTimeBar seekBar;

  public final ImageButton fullscreenButton;

  public final FrameLayout castContainer;

  public final Guideline guideline;

  public final TextView timeText;

  public final Space spacer;

  public final View fadeView;

  public final YouTubeOverlay youTubeOverlay;

  /**
   * Only bind calls this constructor, and it does so only after every lookup succeeded, so no
   * field is ever null.
   */
  private ViewPlayerVideoControllerBinding(ConstraintLayout rootView,
      ConstraintLayout controlsRoot, ImageButton rewindButton,
      ImageButton playPauseButton, ImageButton forwardButton,
      ForceDisabledTimeBar seekBar, ImageButton fullscreenButton,
      FrameLayout castContainer, Guideline guideline, TextView timeText,
      Space spacer, View fadeView, YouTubeOverlay youTubeOverlay) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.rewindButton = rewindButton;
    this.playPauseButton = playPauseButton;
    this.forwardButton = forwardButton;
    this.seekBar = seekBar;
    this.fullscreenButton = fullscreenButton;
    this.castContainer = castContainer;
    this.guideline = guideline;
    this.timeText = timeText;
    this.spacer = spacer;
    this.fadeView = fadeView;
    this.youTubeOverlay = youTubeOverlay;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  public static ViewPlayerVideoControllerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPlayerVideoControllerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attaching: the parent only supplies the root's layout params,
    // and addView below does the attaching, so bind always receives the layout's own root. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_player_video_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPlayerVideoControllerBinding bind(View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the first missing
    // view.
    int id;
    missingId: {
      // The root must be a ConstraintLayout; any other root fails here with a ClassCastException
      // before any child is checked.
      ConstraintLayout controlsRoot = (ConstraintLayout) rootView;

      id = R.id.rewind_button;
      // Every lookup is null-checked, and the first null breaks out of the labeled block, skipping
      // construction entirely.
      ImageButton rewindButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.play_pause_button;
      ImageButton playPauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      ImageButton forwardButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      ForceDisabledTimeBar seekBar = (ForceDisabledTimeBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.fullscreen_button;
      ImageButton fullscreenButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.cast_container;
      FrameLayout castContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (castContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = (Space) ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.fade_view;
      // Kept as a plain View, so no cast is needed.
      View fadeView = ViewBindings.findChildViewById(rootView, id);
      if (fadeView == null) {
        break missingId;
      }

      id = R.id.you_tube_overlay;
      YouTubeOverlay youTubeOverlay = (YouTubeOverlay) ViewBindings.findChildViewById(rootView, id);
      if (youTubeOverlay == null) {
        break missingId;
      }

      return new ViewPlayerVideoControllerBinding((ConstraintLayout) rootView, controlsRoot,
          rewindButton, playPauseButton, forwardButton, seekBar, fullscreenButton, castContainer,
          guideline, timeText, spacer, fadeView, youTubeOverlay);
    }
    // Reached only through a break. For example, if seek_bar is absent, id is R.id.seek_bar and
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
