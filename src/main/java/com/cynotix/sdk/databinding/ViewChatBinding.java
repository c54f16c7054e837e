/*
 * Binding base for the chat panel: it keeps references to the message list, its container, the
 * input area, an empty-state image, an unread label, a new-messages tooltip and a nested
 * swipe-down binding. It also declares three variables: a RadioDetailsViewModel, a
 * MessagesListAdapter and a LinearLayoutManager. Instances come from inflate or bind on view_chat,
 * and the concrete subclass implements the setters.
 */
package com.cynotix.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.cynotix.widgets.chat.NewMessagesTooltipView;
import com.cynotix.widgets.mentions.YoInputChatView;

import radio.RadioDetailsViewModel;

public abstract class ViewChatBinding extends ViewDataBinding {
  public final FrameLayout messagesContainer;

  public final ConstraintLayout chatRoot;

  public final ImageView emptyImage;

  /**
   * Holds the binding of an included layout rather than a view, so that layout's views are reached
   * through swipeDown itself.
   */
  public final ViewSwipeDownBinding swipeDown;

  public final RelativeLayout inputContainer;

  public final MessagesList messagesList;

  public final TextView unreadLabel;

  public final NewMessagesTooltipView newMessagesTooltip;

  public final YoInputChatView inputView;

  protected RadioDetailsViewModel viewModel;

  /**
   * The adapter and layout manager are passed in as variables, so whoever owns this binding
   * supplies the list's wiring.
   */
  protected MessagesListAdapter messageAdapter;

  protected LinearLayoutManager layoutManager;

  /**
   * Receives all nine view and nested binding references from the subclass in a fixed order and
   * stores each one in its matching final field.
   */
  protected ViewChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout messagesContainer, ConstraintLayout chatRoot, ImageView emptyImage,
      ViewSwipeDownBinding swipeDown, RelativeLayout inputContainer, MessagesList messagesList,
      TextView unreadLabel, NewMessagesTooltipView newMessagesTooltip, YoInputChatView inputView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagesContainer = messagesContainer;
    this.chatRoot = chatRoot;
    this.emptyImage = emptyImage;
    this.swipeDown = swipeDown;
    this.inputContainer = inputContainer;
    this.messagesList = messagesList;
    this.unreadLabel = unreadLabel;
    this.newMessagesTooltip = newMessagesTooltip;
    this.inputView = inputView;
  }

  public abstract void setViewModel(RadioDetailsViewModel viewModel);

  public abstract void setMessageAdapter(MessagesListAdapter messageAdapter);

  public abstract void setLayoutManager(LinearLayoutManager layoutManager);

  /**
   * Inflates view_chat with the default component; with attachToRoot true the result is added to
   * root.
   */
  public static ViewChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ViewChatBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.view_chat, root, attachToRoot, component);
  }

  public static ViewChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation, with a null parent and attachToRoot false, which leaves the caller to add
   * the view.
   */
  @Deprecated
  public static ViewChatBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ViewChatBinding) ViewDataBinding.inflateInternal(inflater, com.cynotix.sdk.R.layout.view_chat, null, false, component);
  }

  public static ViewChatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view inflated from view_chat.
   */
  @Deprecated
  public static ViewChatBinding bind(View view, Object component) {
    return (ViewChatBinding)ViewDataBinding.bind(component, view, com.cynotix.sdk.R.layout.view_chat);
  }
}
