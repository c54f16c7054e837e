/*
 * Declares the typed view fields and the bindable variables for the mentions search layout,
 * together with the static entry points that create or attach a binding for it. Every inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind, called with
 * R.layout.view_search_mentions. The overloads without a component argument pass
 * DataBindingUtil's default component. ViewSearchMentionsBindingImpl fills the view fields and
 * implements the two setters that push mentionsListener and viewModel into the views.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynotix.widgets.CustomFrameIgnorePaddingsView;
import com.cynotix.widgets.mentions.YoInputTextView;

import mentions.MentionsListener;

import viewmodel.MentionsViewModel;

import com.cynotix.sdk.R;

public abstract class ViewSearchMentionsBinding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final ConstraintLayout emptyStateLayout;

  public final ConstraintLayout contentLayout;

  public final CustomFrameIgnorePaddingsView frameView;

  public final ImageView clearIcon;

  public final YoInputTextView inputText;

  public final RecyclerView mentionsList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView countText;

  public final TextView hintText;

  /**
   * Written only through setMentionsListener and read during binding, where it is handed to the
   * mentions list adapter.
   */
  protected MentionsListener mentionsListener;

  /**
   * Source of every observable the layout shows; while it is null the views are bound to default
   * values.
   */
  protected MentionsViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * ViewSearchMentionsBindingImpl passes 7.
   */
  protected ViewSearchMentionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ConstraintLayout emptyStateLayout, ConstraintLayout contentLayout,
      CustomFrameIgnorePaddingsView frameView, ImageView clearIcon, YoInputTextView inputText,
      RecyclerView mentionsList, TextView titleText, TextView subtitleText, TextView countText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyStateLayout = emptyStateLayout;
    this.contentLayout = contentLayout;
    this.frameView = frameView;
    this.clearIcon = clearIcon;
    this.inputText = inputText;
    this.mentionsList = mentionsList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.hintText = hintText;
  }

  public abstract void setMentionsListener(MentionsListener mentionsListener);

  public abstract void setViewModel(MentionsViewModel viewModel);

  public static ViewSearchMentionsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchMentionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attachment, so the root carries no container layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_mentions, null, false, component);
  }

  public static ViewSearchMentionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchMentionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_search_mentions, parent, attachToParent, component);
  }

  public static ViewSearchMentionsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSearchMentionsBinding bind(View view, Object component) {
    // Binds an already inflated view, so the view must come from view_search_mentions for the cast
    // to hold.
    return (ViewSearchMentionsBinding)ViewDataBinding.bind(component, view, R.layout.view_search_mentions);
  }
}
