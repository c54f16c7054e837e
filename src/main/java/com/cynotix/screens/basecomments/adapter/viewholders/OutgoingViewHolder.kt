/*
 * Binds an outgoing chat message onto the chatkit outgoing text holder. It keeps the base binding,
 * then adds padding, an optional author label, a reply preview, bubble corners based on the
 * message position, and a resend icon. When the holder's payload is a Payload, it also reformats
 * the message and reply text with mentions, using the payload's formatter. It then wires three
 * click handlers that reach the payload's callbacks through the companion functions. Payload
 * values are read during binding, so they must be set before a holder is bound.
 */
package com.cynotix.screens.basecomments.adapter.viewholders

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.stfalcon.chatkit.messages.MessageHolders
import com.cynotix.sdk.R

import chat.ChatMessage
import chat.MessageStatus
import chat.RadiusFactory
import chat.ReplyInfo

import callbacks.MessageCallback
import callbacks.UserCallback

import formatting.FormatStyle
import formatting.TextFormatter


class OutgoingViewHolder(
  view: View,
  payload: Any?
) : MessageHolders.OutcomingTextMessageViewHolder<ChatMessage>(view, payload) {

  private val rootView = view

  private val resendIcon: ImageView = view.findViewById(R.id.resend)
  private val userName: TextView = view.findViewById(R.id.userName)
  private val messageText: TextView = view.findViewById(R.id.messageText)
  private val replyLayout: View = view.findViewById(R.id.llReply)
  private val replyName: TextView = view.findViewById(R.id.nameUserReply)
  private val replyText: TextView = view.findViewById(R.id.messageTextReply)

  private val cornerRadius = view.resources.getDimension(R.dimen.messageCornerRadius)
  private val cornerRadiusTail = view.resources.getDimension(R.dimen.messageCornerRadiusSmall)
  private val bubblePadding = view.resources.getDimension(R.dimen.messageBubblePadding).toInt()

  fun getView() = rootView

  override fun onBind(message: ChatMessage) {
    super.onBind(message)
    // Padding is set again on every bind because holders are recycled. The inner text gets zero
    // padding, so only the bubble padding spaces the content.
    bubble.setPadding(bubblePadding, bubblePadding, bubblePadding, bubblePadding)
    text.setPadding(0, 0, 0, 0)

    if (message.showsAuthor()) {
      userName.visibility = View.VISIBLE
      // The label is a fixed string resource, not the sender's name.
      userName.text = rootView.context.getString(R.string.messageAuthorLabel)
    } else {
      userName.visibility = View.GONE
    }

    when {
      // A reply counts as absent when it equals ReplyInfo.empty(). The texts are cleared so a
      // recycled holder cannot show an earlier reply.
      message.reply() == ReplyInfo.empty() -> {
        replyLayout.visibility = View.GONE
        replyName.text = ""
        replyText.text = ""
      }
      else -> {
        replyLayout.visibility = View.VISIBLE
        // A null reply name or text is shown as an empty string.
        replyName.text = message.reply().userName() ?: ""
        replyText.text = message.reply().text() ?: ""
      }
    }

    // Only GradientDrawable backgrounds get the position-dependent radii. mutate() keeps the
    // change off other views that share the same drawable state.
    when (val background = bubble?.background) {
      is GradientDrawable -> {
        background.mutate()
        background.cornerRadii = RadiusFactory.forPosition(message.position()).radii(cornerRadius, cornerRadiusTail)
      }
    }

    // The resend icon is visible only for ERROR status.
    resendIcon.visibility = when (message.status()) {
      MessageStatus.ERROR -> View.VISIBLE
      else -> View.GONE
    }

    (payload as? Payload)?.let { payload ->
      if (message.reply() != ReplyInfo.empty()) {
        // The reply text is reformatted with the reply's own mentions, and only when a reply
        // exists.
        replyText.text = TextFormatter.format(
          getView().context,
          message.reply().text(),
          message.reply().mentions(),
          payload.getFormatter()
        )
      }
      // This replaces the plain text set by super.onBind with text formatted through the same
      // formatter.
      messageText.text = TextFormatter.format(
        getView().context,
        message.getText(),
        message.mentions(),
        payload.getFormatter()
      )
      // Reply area clicks go to onReplyClicked, the resend icon to onResendClicked with the
      // message id as a string, and the author label to onAuthorClicked with the sender's user id.
      replyLayout.setOnClickListener { onReplyClick(payload, message, it) }
      resendIcon.setOnClickListener { onUserClick(payload, message, it) }
      userName.setOnClickListener { onReplyNameClick(payload, message, it) }
    }
  }

  /**
   * Each handler ignores the clicked view and does nothing when the needed listener is null.
   */
  companion object {
    private fun onReplyClick(payload: Payload, message: ChatMessage, it: View) {
      payload.getMessageListener()?.onReplyClicked(message)
    }

    private fun onUserClick(payload: Payload, message: ChatMessage, it: View) {
      payload.getUserListener()?.onResendClicked(message.id().toString())
    }

    private fun onReplyNameClick(payload: Payload, message: ChatMessage, it: View) {
      payload.getMessageListener()?.onAuthorClicked(message.user().id())
    }
  }

  /**
   * Mutable holder for a formatter and two callbacks. Any of them may be null.
   */
  class Payload {

    private var formatter: FormatStyle? = null
    private var messageListener: MessageCallback? = null
    private var userListener: UserCallback? = null

    fun getFormatter() = formatter

    fun getMessageListener() = messageListener

    fun getUserListener() = userListener

    fun setFormatter(formatter: FormatStyle?) {
      this.formatter = formatter
    }

    fun setMessageListener(messageListener: MessageCallback?) {
      this.messageListener = messageListener
    }

    fun setUserListener(userListener: UserCallback?) {
      this.userListener = userListener
    }
  }

}
