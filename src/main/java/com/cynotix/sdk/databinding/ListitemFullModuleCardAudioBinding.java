/*
 * Declares the data-binding contract for an audio card row. Its five views are final fields, and
 * its six bindable variables live in protected fields written through abstract setters. The static
 * inflate and bind overloads all end at ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the audio card layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;

import cards.CardItem;
import ui.ItemListener;

import com.cynotix.sdk.R;

public abstract class ListitemFullModuleCardAudioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ShapeableImageView thumbnailView;

  @NonNull
  public final AppCompatImageView playButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * These values stay null until their setters run; every setter accepts null, including the
   * Boolean favourite flag.
   */
  protected ImageModel mMedia;

  protected CardItem mContentItem;

  protected ItemListener mItemListener;

  protected String mTitle;

  protected Boolean mIsFavorite;

  protected String mSubtitle;

  /**
   * Views are assigned by position, so a subclass must pass them in exactly this order for each
   * one to land in the right field.
   */
  protected ListitemFullModuleCardAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ShapeableImageView thumbnailView,
      AppCompatImageView playButton, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.thumbnailView = thumbnailView;
    this.playButton = playButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setMedia(@Nullable ImageModel media);

  public abstract void setContentItem(@Nullable CardItem contentItem);

  public abstract void setItemListener(@Nullable ItemListener itemListener);

  public abstract void setTitle(@Nullable String title);

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  public abstract void setSubtitle(@Nullable String subtitle);

  @NonNull
  public static ListitemFullModuleCardAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the attach behaviour is decided by the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFullModuleCardAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot set to true the inflated card is added to root; with false, root only
    // lends layout parameters.
    return ViewDataBinding.<ListitemFullModuleCardAudioBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFullModuleCardAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, the default component, and a detached result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFullModuleCardAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<ListitemFullModuleCardAudioBinding>inflateInternal(inflater, R.layout.listitem_full_module_card_audio, null, false, component);
  }

  public static ListitemFullModuleCardAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFullModuleCardAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the audio card layout, since that layout id
    // selects the binding returned.
    return (ListitemFullModuleCardAudioBinding)bind(component, view, R.layout.listitem_full_module_card_audio);
  }
}
