/*
 * Binding base for a single track row in a list: it exposes the icon view, holds a TrackItem
 * variable and offers the same inflate and bind factories as the other list item bindings, all
 * keyed on listitem_track. The concrete subclass implements setTrack and turns the track's state
 * into view updates.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import items.TrackItem;

public abstract class ListitemTrackBinding extends ViewDataBinding {
  public final ImageView icon;

  protected TrackItem track;

  /**
   * The icon arrives already located from the subclass's mapped view array and is kept final for
   * direct access.
   */
  protected ListitemTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setTrack(TrackItem track);

  public static ListitemTrackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTrackBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ListitemTrackBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.listitem_track, root, attachToRoot, component);
  }

  public static ListitemTrackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemTrackBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ListitemTrackBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.listitem_track, null, false, component);
  }

  public static ListitemTrackBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from listitem_track.
   */
  @Deprecated
  public static ListitemTrackBinding bind(View view, Object component) {
    return (ListitemTrackBinding)ViewDataBinding.bind(component, view, com.cynotix.sdk.R.layout.listitem_track);
  }
}
