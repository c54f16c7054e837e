/*
 * Binds the chat screen layout, rooted in a RelativeLayout, to ten typed view fields covering the
 * message list, the send row, a toolbar, a progress container and two texts. Every path goes
 * through bind, which fetches the views one by one and calls the private constructor only when all
 * are present. Each field is therefore non-null once an instance exists; otherwise bind throws,
 * naming the first missing view.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Set from bind's argument after a cast to RelativeLayout, which throws ClassCastException if
   * the inflated layout's top element has another type.
   */
  private final RelativeLayout rootView;

  public final Button buttonFind;

  public final ImageButton buttonSend;

  public final ConstraintLayout sendMessageLayout;

  public final EditText messageField;

  public final ImageView sendFileImage;

  public final FrameLayout progress;

  public final RecyclerView chatRecyclerView;

  public final Toolbar toolbar;

  public final TextView closeChatText;

  public final TextView titleText;

  /**
   * closeChatText and titleText share the type TextView, so swapping them in bind's call would
   * still compile and wire each field to the other view; keep both argument lists in the same
   * order.
   */
  private FragmentChatBinding(RelativeLayout rootView, Button buttonFind,
      ImageButton buttonSend, ConstraintLayout sendMessageLayout,
      EditText messageField, ImageView sendFileImage,
      FrameLayout progress, RecyclerView chatRecyclerView,
      Toolbar toolbar, TextView closeChatText, TextView titleText) {
    this.rootView = rootView;
    this.buttonFind = buttonFind;
    this.buttonSend = buttonSend;
    this.sendMessageLayout = sendMessageLayout;
    this.messageField = messageField;
    this.sendFileImage = sendFileImage;
    this.progress = progress;
    this.chatRecyclerView = chatRecyclerView;
    this.toolbar = toolbar;
    this.closeChatText = closeChatText;
    this.titleText = titleText;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentChatBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and adding by hand keeps root as the inflated layout rather than parent, while
    // parent still shapes its layout parameters. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentChatBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.buttonFind;
      Button buttonFind = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonFind == null) {
        break missingId;
      }

      id = R.id.buttonSend;
      ImageButton buttonSend = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      // The ID names differ from the fields: clSendMessage feeds sendMessageLayout, fieldMessage
      // feeds messageField, rvChat feeds chatRecyclerView. If clSendMessage is absent, buttonFind
      // and buttonSend have already been found and the message names clSendMessage.
      id = R.id.clSendMessage;
      ConstraintLayout sendMessageLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendMessageLayout == null) {
        break missingId;
      }

      id = R.id.fieldMessage;
      EditText messageField = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.imageSendFile;
      ImageView sendFileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendFileImage == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView chatRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCloseChat;
      TextView closeChatText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (closeChatText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FragmentChatBinding((RelativeLayout) rootView, buttonFind, buttonSend,
          sendMessageLayout, messageField, sendFileImage, progress, chatRecyclerView, toolbar,
          closeChatText, titleText);
    }
    // Only reached via break, with id still holding the failed lookup, so the thrown message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
