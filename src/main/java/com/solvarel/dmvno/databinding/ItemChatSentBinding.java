/*
 * Binds the sent-chat item layout: inflate builds R.layout.item_chat_sent and hands its root to
 * bind, which finds the message bubble layout and three text views by id and stores them in final
 * fields. Any missing view aborts binding with an exception naming the id that failed.
 */
package com.solvarel.dmvno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvarel.izi.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemChatSentBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout sentLayout;

  public final TextView tvSentMessage;

  public final TextView tvSentTime;

  public final TextView tvSentTimestamp;

  private ItemChatSentBinding(RelativeLayout rootView, LinearLayout sentLayout,
      TextView tvSentMessage, TextView tvSentTime,
      TextView tvSentTimestamp) {
    this.rootView = rootView;
    this.sentLayout = sentLayout;
    this.tvSentMessage = tvSentMessage;
    this.tvSentTime = tvSentTime;
    this.tvSentTimestamp = tvSentTimestamp;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemChatSentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatSentBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so inflate returns the layout root; attaching happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatSentBinding bind(View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // The sentLayout field is looked up under R.id.layout, so a failure here reports the name
      // layout, not sentLayout.
      id = R.id.layout;
      LinearLayout sentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sentLayout == null) {
        break missingId;
      }

      id = R.id.tvSentMessage;
      TextView tvSentMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSentMessage == null) {
        break missingId;
      }

      id = R.id.tvSentTime;
      TextView tvSentTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSentTime == null) {
        break missingId;
      }

      id = R.id.tvSentTimestamp;
      TextView tvSentTimestamp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSentTimestamp == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout fails with
      // ClassCastException only after all four lookups pass.
      return new ItemChatSentBinding((RelativeLayout) rootView, sentLayout, tvSentMessage,
          tvSentTime, tvSentTimestamp);
    }
    // id still holds the value set just before the failing lookup, e.g. R.id.tvSentTime when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
