/*
 * Binds the item_chat layout: a ConstraintLayout root holding two CardViews, a LinearLayout and
 * seven TextViews, split into receiver fields, sender fields and time. inflate builds the tree,
 * adds it to a parent if asked, and passes the root to bind. bind finds all ten children in
 * declaration order, stops at the first one absent and throws with its resource name. Only when
 * all ten are found does it cast the root and build the binding, so every field of a built
 * instance refers to a real view.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatBinding implements ViewBinding {
  /**
   * The root is cast to ConstraintLayout only when bind returns, after all ten lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This CardView is a child found under R.id.receiver. Like sender, it is separate from the root.
   */
  @NonNull
  public final CardView receiver;

  /**
   * This and the other receiver fields are found under snake_case ids, such as
   * R.id.receiver_message, while the fields use camelCase.
   */
  @NonNull
  public final TextView receiverMessage;

  @NonNull
  public final TextView receiverName;

  @NonNull
  public final TextView receiverTime;

  /**
   * This second CardView is found under R.id.sender. A view of another class there throws
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final CardView sender;

  /**
   * This is the only LinearLayout child and is found under R.id.sender_layout. It is a real child
   * lookup, not the root, unlike the layout fields of some other bindings.
   */
  @NonNull
  public final LinearLayout senderLayout;

  @NonNull
  public final TextView senderMessage;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final TextView senderTime;

  /**
   * This single time field is found under R.id.time. It is separate from receiverTime and
   * senderTime and is the last child checked.
   */
  @NonNull
  public final TextView time;

  private ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull CardView receiver,
      @NonNull TextView receiverMessage, @NonNull TextView receiverName,
      @NonNull TextView receiverTime, @NonNull CardView sender,
      @NonNull LinearLayout senderLayout, @NonNull TextView senderMessage,
      @NonNull TextView senderName, @NonNull TextView senderTime, @NonNull TextView time) {
    this.rootView = rootView;
    this.receiver = receiver;
    this.receiverMessage = receiverMessage;
    this.receiverName = receiverName;
    this.receiverTime = receiverTime;
    this.sender = sender;
    this.senderLayout = senderLayout;
    this.senderMessage = senderMessage;
    this.senderName = senderName;
    this.senderTime = senderTime;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller gets a detached root that it must add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives matching layout params without attaching. addView below
    // attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error below.
    int id;
    // The order is receiver, receiver_message, receiver_name, receiver_time, sender,
    // sender_layout, sender_message, sender_name, sender_time, time. If receiver_time and sender
    // are both absent, id is R.id.receiver_time at the break, and the six later lookups never run.
    missingId: {
      id = R.id.receiver;
      CardView receiver = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (receiver == null) {
        break missingId;
      }

      id = R.id.receiver_message;
      TextView receiverMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverMessage == null) {
        break missingId;
      }

      id = R.id.receiver_name;
      TextView receiverName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverName == null) {
        break missingId;
      }

      id = R.id.receiver_time;
      TextView receiverTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverTime == null) {
        break missingId;
      }

      // This starts the sender group, so a missing sender view is reported only if all four
      // receiver lookups before it succeeded.
      id = R.id.sender;
      CardView sender = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (sender == null) {
        break missingId;
      }

      id = R.id.sender_layout;
      LinearLayout senderLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (senderLayout == null) {
        break missingId;
      }

      id = R.id.sender_message;
      TextView senderMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderMessage == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sender_time;
      TextView senderTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (senderTime == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all ten children were found, none
      // null.
      id = R.id.time;
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the final step, so a root of the wrong class fails with
      // ClassCastException only after every child has been found.
      return new ItemChatBinding((ConstraintLayout) rootView, receiver, receiverMessage,
          receiverName, receiverTime, sender, senderLayout, senderMessage, senderName, senderTime,
          time);
    }
    // This is reached only by a break. getResourceName turns the id left there into the name used
    // in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
