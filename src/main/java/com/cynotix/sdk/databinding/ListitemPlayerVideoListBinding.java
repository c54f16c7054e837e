/*
 * Binding base for the player video list item layout: it holds references to six views in that
 * layout and declares nine bindable variables, from image models and playback flags to a track
 * model, a subtitle and a badge. Callers obtain an instance through inflate or bind, which resolve
 * listitem_player_video_list to its concrete binding, and then push data in through the abstract
 * setters. The playing, selected and muted flags are boxed Booleans, so null is a possible value
 * distinct from false.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynotix.model.image.ImageModel;
import com.cynotix.widgets.TimerView;

import badge.BadgeInfo;

import items.MentionItem;

import tracks.TrackModel;

public abstract class ListitemPlayerVideoListBinding extends ViewDataBinding {
  public final ShapeableImageView artwork;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final ShapeableImageView cover;

  public final TextView title;

  public final TimerView timer;

  protected ImageModel artworkModel;

  protected ImageModel thumbnailModel;

  protected Boolean playing;

  protected Boolean selected;

  protected Boolean muted;

  protected MentionItem playerState;

  protected TrackModel trackModel;

  protected String subtitle;

  protected BadgeInfo status;

  /**
   * Takes views the subclass has already located and stores them in the final fields;
   * _localFieldCount tells ViewDataBinding how many observable fields it must track.
   */
  protected ListitemPlayerVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView artwork, ConstraintLayout container, ImageView icon, ShapeableImageView cover,
      TextView title, TimerView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.artwork = artwork;
    this.container = container;
    this.icon = icon;
    this.cover = cover;
    this.title = title;
    this.timer = timer;
  }

  /**
   * These setters are only declared here; the concrete subclass implements each one.
   */
  public abstract void setArtworkModel(ImageModel artworkModel);

  public abstract void setThumbnailModel(ImageModel thumbnailModel);

  public abstract void setPlaying(Boolean playing);

  public abstract void setSelected(Boolean selected);

  public abstract void setMuted(Boolean muted);

  public abstract void setPlayerState(MentionItem playerState);

  public abstract void setTrackModel(TrackModel trackModel);

  public abstract void setSubtitle(String subtitle);

  public abstract void setStatus(BadgeInfo status);

  /**
   * Inflates with the default DataBindingComponent; attachToRoot follows LayoutInflater rules, so
   * with true the new view is added to root.
   */
  public static ListitemPlayerVideoListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPlayerVideoListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListitemPlayerVideoListBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.listitem_player_video_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params apply and the view is not attached
   * anywhere.
   */
  public static ListitemPlayerVideoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPlayerVideoListBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ListitemPlayerVideoListBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.listitem_player_video_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from listitem_player_video_list; the cast holds only for a view
   * from that layout.
   */
  public static ListitemPlayerVideoListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPlayerVideoListBinding bind(View view,
      Object component) {
    return (ListitemPlayerVideoListBinding)ViewDataBinding.bind(component, view, com.cynotix.sdk.R.layout.listitem_player_video_list);
  }
}
