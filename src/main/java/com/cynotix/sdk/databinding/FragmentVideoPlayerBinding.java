/*
 * Holds typed references to every view in the fragment_video_player layout, plus the two variables
 * that layout binds: a PlayerViewModel and a PlayerEventHandler. The static inflate and bind
 * methods go through the data binding runtime. It builds the concrete subclass, finds the views
 * and hands them to the protected constructor. Every view field is final and set once at
 * construction, while the two variables change only through the abstract setters a subclass
 * implements. Callers inflate or bind first and then assign the variables.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cynotix.widgets.TimerView;
import com.cynotix.widgets.player.DoubleTapPlayerView;

import handler.PlayerEventHandler;
import player.PlayerViewModel;
import com.cynotix.sdk.R;

/**
 * Data binding for the video player fragment layout.
 */
public abstract class FragmentVideoPlayerBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns this, so it stays null until a subclass, typically its
   * setViewModel, stores a value.
   */
  protected PlayerViewModel mViewModel;

  protected PlayerEventHandler mEventHandler;

  public final ImageView closeButton;

  public final ConstraintLayout controlsContainer;

  public final ConstraintLayout bottomBar;

  public final ConstraintLayout contentContainer;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView playButton;

  public final ImageView rewindButton;

  public final ImageView forwardButton;

  public final ImageView previousButton;

  public final DoubleTapPlayerView playerView;

  public final TextView currentTimeText;

  public final TextView durationText;

  public final TextView speedText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * Holds the binding of an included sheet layout rather than a plain view, so the sheet's own
   * views are reached through this object.
   */
  public final ViewSheetPlayerModuleVideoBinding moduleSheet;

  public final CircularProgressIndicator loadingIndicator;

  public final View gestureLeftArea;

  public final View gestureRightArea;

  public final TimerView timerView;

  public final ShapeableImageView thumbnailImage;

  public final View overlayView;

  protected FragmentVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout controlsContainer, ConstraintLayout bottomBar,
      ConstraintLayout contentContainer, Guideline startGuideline, Guideline endGuideline,
      ImageView playButton, ImageView rewindButton, ImageView forwardButton, ImageView previousButton,
      DoubleTapPlayerView playerView, TextView currentTimeText, TextView durationText,
      TextView speedText, TextView subtitleText, TextView titleText, TextView descriptionText,
      ViewSheetPlayerModuleVideoBinding moduleSheet, CircularProgressIndicator loadingIndicator,
      View gestureLeftArea, View gestureRightArea, TimerView timerView,
      ShapeableImageView thumbnailImage, View overlayView) {
    // The base class uses the local field count to size its tracking of observable variables.
    // Every view must be passed in here, because these final fields can be assigned nowhere else.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.controlsContainer = controlsContainer;
    this.bottomBar = bottomBar;
    this.contentContainer = contentContainer;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.playButton = playButton;
    this.rewindButton = rewindButton;
    this.forwardButton = forwardButton;
    this.previousButton = previousButton;
    this.playerView = playerView;
    this.currentTimeText = currentTimeText;
    this.durationText = durationText;
    this.speedText = speedText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.moduleSheet = moduleSheet;
    this.loadingIndicator = loadingIndicator;
    this.gestureLeftArea = gestureLeftArea;
    this.gestureRightArea = gestureRightArea;
    this.timerView = timerView;
    this.thumbnailImage = thumbnailImage;
    this.overlayView = overlayView;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules the layout's expressions to
   * re-evaluate against it.
   */
  public abstract void setViewModel(PlayerViewModel viewModel);

  public abstract void setEventHandler(PlayerEventHandler eventHandler);

  /**
   * Returns whatever a subclass last stored, or null if no event handler has been assigned yet.
   */
  public PlayerEventHandler getEventHandler() {
    return mEventHandler;
  }

  public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads all fall back to the process-wide default binding component and
    // route through the deprecated variants.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view and
    // the view is not added to it.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, root, attachToRoot, component);
  }

  public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false yields a detached view without parent layout parameters,
    // which the caller must add to a hierarchy itself.
    return ViewDataBinding.<FragmentVideoPlayerBinding>inflateInternal(inflater, R.layout.fragment_video_player, null, false, component);
  }

  public static FragmentVideoPlayerBinding bind(View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoPlayerBinding bindWithComponent(View view,
      Object bindingComponent) {
    // Used for a view inflated elsewhere. If the runtime returns a binding of another type for
    // this view, the cast throws ClassCastException.
    return (FragmentVideoPlayerBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_video_player);
  }
}
