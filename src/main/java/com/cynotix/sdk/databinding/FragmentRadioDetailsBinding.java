/*
 * Holds typed references to the views of the radio details layout and offers factories that
 * inflate or bind that layout, found through R.layout.fragment_radio_details. A caller gets an
 * instance from inflate or bind, then passes in the presenter, viewModel, adapter and
 * layoutManager through the abstract setters. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the shorter forms fill in
 * DataBindingUtil.getDefaultComponent() as the binding component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import radio.RadioDetailsViewModel;

import mentions.MentionsListener;

import com.cynotix.sdk.R;

/**
 * Being abstract, the class can't be built directly; every instance returned by the factories
 * below is a concrete subclass that implements the four setters.
 */
public abstract class FragmentRadioDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout chatContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ShapeableImageView artworkImage;

  @NonNull
  public final ImageView loadingIndicator;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView favoriteButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView nextButton;

  @NonNull
  public final ShapeableImageView logoImage;

  @NonNull
  public final ImageView castButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView repeatButton;

  /**
   * This is a nested binding object rather than a view, so the counter's own views are reached
   * through it, not through fields here.
   */
  @NonNull
  public final ViewListenerCounterBinding listenerCounter;

  @NonNull
  public final ConstraintLayout controlsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView artworkText;

  @NonNull
  public final TextView tracksText;

  @NonNull
  public final TextView descriptionText;

  /**
   * These four hold the binding variables; nothing in this class assigns them, so their values
   * depend entirely on the subclass's setter implementations.
   */
  protected RadioDetailsViewModel mPresenter;

  protected MentionsListener mViewModel;

  protected MessagesListAdapter mAdapter;

  protected LinearLayoutManager mLayoutManager;

  /**
   * Each view argument is stored as-is in the matching final field, and _bindingComponent, _root
   * and _localFieldCount go straight to the ViewDataBinding constructor.
   */
  protected FragmentRadioDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, Guideline guideline,
      ShapeableImageView artworkImage, ImageView backButton, ImageView shareButton,
      ImageView favoriteButton, ImageView playButton, ImageView nextButton,
      ShapeableImageView logoImage, ImageView castButton, ImageView moreButton,
      ImageView closeButton, ImageView repeatButton, ViewListenerCounterBinding listenersCounter,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText, TextView metaText,
      TextView listenersText, TextView timeText, TextView durationText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatContainer = coordinatorLayout;
    this.guideline = guideline;
    this.artworkImage = artworkImage;
    this.loadingIndicator = backButton;
    this.shareButton = shareButton;
    this.favoriteButton = favoriteButton;
    this.playButton = playButton;
    this.nextButton = nextButton;
    this.logoImage = logoImage;
    this.castButton = castButton;
    this.moreButton = moreButton;
    this.closeButton = closeButton;
    this.repeatButton = repeatButton;
    this.listenerCounter = listenersCounter;
    this.controlsLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = metaText;
    this.actionText = listenersText;
    this.artworkText = timeText;
    this.tracksText = durationText;
    this.descriptionText = descriptionText;
  }

  /**
   * All four setters accept null, so implementations must tolerate a variable being cleared.
   */
  @Nullable
  public RadioDetailsViewModel getPresenter() {
    return mPresenter;
  }

  @Nullable
  public MentionsListener getViewModel() {
    return mViewModel;
  }

  @Nullable
  public MessagesListAdapter getAdapter() {
    return mAdapter;
  }

  @Nullable
  public LinearLayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setPresenter(@Nullable RadioDetailsViewModel presenter);

  public abstract void setViewModel(@Nullable MentionsListener viewModel);

  public abstract void setAdapter(@Nullable MessagesListAdapter adapter);

  public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

  @NonNull
  public static FragmentRadioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies neither.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding registered for fragment_radio_details is of this type; any
    // other binding class would throw ClassCastException here.
    return (FragmentRadioDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radio_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the view is never attached and gets no parent-derived
    // layout parameters; the caller must add it to a hierarchy.
    return (FragmentRadioDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_radio_details, null, false, component);
  }

  public static FragmentRadioDetailsBinding bind(@NonNull View view) {
    // Use this when the layout is already inflated, for example from a view the fragment holds,
    // instead of inflating a second copy.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioDetailsBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build for the given view; the cast
    // holds only if that view was inflated from fragment_radio_details.
    return (FragmentRadioDetailsBinding)ViewDataBinding.bind(component, view, R.layout.fragment_radio_details);
  }
}
