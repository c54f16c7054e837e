/*
 * Wraps the views of the received-chat item layout in one holder so callers reach them through
 * fields instead of repeated lookups. The inflate methods build the view tree from
 * R.layout.item_chat_received, optionally add it to a parent, and pass the root to bind. bind
 * looks up nine child views by id and passes them to the private constructor. Every lookup is
 * required: the first one that returns null stops binding and throws an exception naming that id,
 * so a partly filled holder is never returned.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatReceivedBinding implements ViewBinding {
  /**
   * Set by casting the view given to bind, so the layout root must be a RelativeLayout. Otherwise
   * a ClassCastException is thrown, but only after all nine lookups have succeeded.
   */
  private final RelativeLayout rootView;

  public final ImageView imageFileReceived;

  public final ImageView imageReceivedAvatar;

  public final LinearLayout receivedLayout;

  public final RecyclerView rvReceivedButtons;

  public final TextView tvReceivedAppName;

  public final TextView tvReceivedMessage;

  public final TextView tvReceivedName;

  public final TextView tvReceivedTime;

  public final TextView tvReceivedTimestamp;

  /**
   * Private, so instances come only from bind, which checks every view for null first; the final
   * fields are therefore non-null for as long as the holder lives.
   */
  private ItemChatReceivedBinding(RelativeLayout rootView,
      ImageView imageFileReceived, ImageView imageReceivedAvatar,
      LinearLayout receivedLayout, RecyclerView rvReceivedButtons,
      TextView tvReceivedAppName, TextView tvReceivedMessage,
      TextView tvReceivedName, TextView tvReceivedTime,
      TextView tvReceivedTimestamp) {
    this.rootView = rootView;
    this.imageFileReceived = imageFileReceived;
    this.imageReceivedAvatar = imageReceivedAvatar;
    this.receivedLayout = receivedLayout;
    this.rvReceivedButtons = rvReceivedButtons;
    this.tvReceivedAppName = tvReceivedAppName;
    this.tvReceivedMessage = tvReceivedMessage;
    this.tvReceivedName = tvReceivedName;
    this.tvReceivedTime = tvReceivedTime;
    this.tvReceivedTimestamp = tvReceivedTimestamp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root, and the
   * root stays detached.
   */
  public static ItemChatReceivedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatReceivedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and false keeps inflate
    // returning the layout root rather than the parent. Attaching is done by hand below, so
    // attachToParent=true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view that was inflated elsewhere. Lookups run in field order, so if both
   * tvReceivedName and tvReceivedTime are absent, the exception names tvReceivedName.
   */
  public static ItemChatReceivedBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.imageFileReceived;
      // A view with this id but another type fails the cast with ClassCastException before the
      // null check is reached.
      ImageView imageFileReceived = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFileReceived == null) {
        break missingId;
      }

      id = R.id.imageReceivedAvatar;
      ImageView imageReceivedAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageReceivedAvatar == null) {
        break missingId;
      }

      id = R.id.receivedLayout;
      LinearLayout receivedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receivedLayout == null) {
        break missingId;
      }

      id = R.id.rvReceivedButtons;
      RecyclerView rvReceivedButtons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvReceivedButtons == null) {
        break missingId;
      }

      id = R.id.tvReceivedAppName;
      TextView tvReceivedAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedAppName == null) {
        break missingId;
      }

      id = R.id.tvReceivedMessage;
      TextView tvReceivedMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedMessage == null) {
        break missingId;
      }

      id = R.id.tvReceivedName;
      TextView tvReceivedName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedName == null) {
        break missingId;
      }

      id = R.id.tvReceivedTime;
      TextView tvReceivedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedTime == null) {
        break missingId;
      }

      id = R.id.tvReceivedTimestamp;
      TextView tvReceivedTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedTimestamp == null) {
        break missingId;
      }

      return new ItemChatReceivedBinding((RelativeLayout) rootView, imageFileReceived,
          imageReceivedAvatar, receivedLayout, rvReceivedButtons, tvReceivedAppName,
          tvReceivedMessage, tvReceivedName, tvReceivedTime, tvReceivedTimestamp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing tvReceivedTime gives a message ending in
    // id/tvReceivedTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
