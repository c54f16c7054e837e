/*
 * Binds an incoming chat message into a chatkit row. It switches between a system layout (avatar
 * plus join/leave text) and a normal bubble. The bubble can carry a reply quote, a name and avatar
 * on the first message of a group, a resend button and per-user gradient colours. Text formatting
 * and every click handler are installed only when the chatkit payload is a Payload. Because rows
 * are recycled, each branch resets every view it does not use. Taps go through small private
 * methods to the Payload's listeners, which are read at click time.
 */
package com.cynotix.screens.basecomments.adapter.viewholders

import android.graphics.drawable.GradientDrawable
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import callbacks.MessageCallback
import callbacks.UserCallback
import chat.ChatMessage
import chat.MessageStatus
import chat.NameColors
import chat.ReplyInfo
import chat.SystemMessageType
import com.google.android.material.imageview.ShapeableImageView
import com.stfalcon.chatkit.messages.MessageHolders
import com.cynotix.model.image.AvatarType
import com.cynotix.model.image.ImageModel
import com.cynotix.model.image.ImageSize
import imageloading.loadImage
import com.cynotix.sdk.R
import shapes.BubbleCornerRadii
import formatting.FormatStyle
import formatting.TextFormatter

class IncommingViewHolder(
        val view: View,
        payload: Any?
) : MessageHolders.IncomingTextMessageViewHolder<ChatMessage>(view, payload) {

    private val userNameView: TextView = view.findViewById(R.id.userName)
    private val systemMessageView: TextView = view.findViewById(R.id.tvSystemMessage)
    private val replyContainer: View = view.findViewById(R.id.llReply)
    private val replyStartImage: View = view.findViewById(R.id.imgvReplyStartMessage)
    private val replyBoxImage: ShapeableImageView = view.findViewById(R.id.imgvReplyBox)
    private val replyUserNameView: TextView = view.findViewById(R.id.nameUserReply)
    private val replyMessageView: TextView = view.findViewById(R.id.messageTextReply)
    private val messageView: TextView = view.findViewById(R.id.messageText)
    private val resendButton: ImageView = view.findViewById(R.id.resend)
    /**
     * getDimension returns pixels. These values are read once per holder and reused on every bind.
     */
    private val largeCornerRadius: Float = view.resources.getDimension(R.dimen.bubble_corner_radius_large)
    private val smallCornerRadius: Float = view.resources.getDimension(R.dimen.bubble_corner_radius_small)
    /**
     * toInt truncates the pixel size, because setPadding takes whole pixels.
     */
    private val bubblePaddingHorizontal: Int = view.resources.getDimension(R.dimen.bubble_padding_horizontal).toInt()
    private val bubblePaddingVertical: Int = view.resources.getDimension(R.dimen.bubble_padding_vertical).toInt()

    /**
     * A mutable holder handed in as the chatkit payload. Listeners are read when a tap happens, so
     * setting them after binding still takes effect.
     */
    class Payload {
        var actionListener: MessageCallback? = null
        var resendListener: UserCallback? = null
        var linkHandler: FormatStyle? = null
    }

    private fun onResendClick(payload: Payload, message: ChatMessage, view: View) {
        // The resend listener receives the message's localId converted to a string.
        payload.resendListener?.onResendPressed(message.localId.toString())
    }

    private fun onMessageLongClick(listener: View.OnLongClickListener, view: View) =
            listener.onLongClick(view)

    private fun onBubbleLongClick(listener: View.OnLongClickListener, view: View) =
            listener.onLongClick(view)

    override fun onBind(message: ChatMessage) {
        super.onBind(message)
        if (message.isSystem) {
            // System messages show only the avatar and the join/leave text
            bubble.visibility = View.GONE
            text.visibility = View.GONE
            userNameView.visibility = View.GONE
            resendButton.visibility = View.GONE
            userAvatar.visibility = View.VISIBLE
            (userAvatar as? ShapeableImageView)?.run {
                loadImage(ImageModel(message.user.avatar, AvatarType.USER))
            }
            systemMessageView.visibility = View.VISIBLE
            // Text that maps to neither join nor leave leaves the system line empty.
            val systemMessageType = SystemMessageType.fromText(message.text)
            systemMessageView.text = when (systemMessageType) {
                SystemMessageType.USER_JOIN -> String.format(view.context.resources.getString(R.string.system_message_user_join), message.user.name)
                SystemMessageType.USER_LEFT -> String.format(view.context.resources.getString(R.string.system_message_user_left), message.user.name)
                else -> ""
            }
            // The reply views are cleared so a recycled row that last showed a reply keeps no
            // quote.
            replyBoxImage.visibility = View.GONE
            replyContainer.visibility = View.GONE
            replyStartImage.visibility = View.GONE
            replyUserNameView.text = ""
            replyMessageView.text = ""
        } else {
            // Restores the bubble and text that the system branch hides.
            bubble.visibility = View.VISIBLE
            text.visibility = View.VISIBLE
            systemMessageView.visibility = View.GONE
            bubble.setPadding(bubblePaddingHorizontal, bubblePaddingVertical, bubblePaddingHorizontal, bubblePaddingVertical)
            // The inner text padding is zeroed, so only the bubble padding spaces the text.
            text.setPadding(0, 0, 0, 0)
            resendButton.visibility = if (message.status == MessageStatus.ERROR)
                View.VISIBLE
            else
                View.GONE
            // A reply equal to ReplyInfo.empty() counts as no reply. All reply views are then
            // hidden and cleared.
            if (message.reply == ReplyInfo.empty()) {
                replyContainer.visibility = View.GONE
                replyBoxImage.visibility = View.GONE
                replyStartImage.visibility = View.GONE
                replyUserNameView.text = ""
                replyMessageView.text = ""
            } else {
                replyContainer.visibility = View.VISIBLE
                replyBoxImage.visibility = View.VISIBLE
                replyStartImage.visibility = View.VISIBLE
                replyUserNameView.text = message.reply.userName
                // Loads a CARD_LIGHT image model with reply_image_empty as its empty colour and
                // reply_image_size as its minimum width and height.
                replyBoxImage.loadImage(ImageModel("", AvatarType.CARD_LIGHT,
                        emptyColor = R.color.reply_image_empty,
                        imageSize = ImageSize(minWidthDpSize = R.dimen.reply_image_size, minHeightDpSize = R.dimen.reply_image_size)))
            }
            (bubble?.background as? GradientDrawable)?.run {
                // mutate gives this view its own drawable state, so the corner and colour changes
                // below do not reach other bubbles that share the background.
                mutate()
                // The flag is false only for a first-in-group message without a reply. A first
                // message without a reply gives false; any message with a reply gives true.
                val needTopLeftCorner = !(message.reply == ReplyInfo.empty() && message.isFirstInGroup)
                val corners = BubbleCornerRadii(
                        true, true,
                        needTopLeftCorner, true
                )
                val radii = corners.toArray(largeCornerRadius, smallCornerRadius)
                cornerRadii = radii
                // NameColors.forUser returns colour resource ids, which are resolved to colour
                // ints for the gradient.
                colors = NameColors.forUser(message.user.id).map { id ->
                    ContextCompat.getColor(view.context, id)
                }.toIntArray()
            }
            // Only the first message of a group shows the name and avatar. Later messages make the
            // avatar INVISIBLE rather than GONE, so it keeps its space and the bubbles stay
            // aligned.
            if (message.isFirstInGroup) {
                userNameView.visibility = View.VISIBLE
                // A user id of "0" or the anonymous flag shows the anonymous_user string instead
                // of the name.
                userNameView.text = if (message.user.id == "0" || message.user.isAnonymous) {
                    view.context.getString(R.string.anonymous_user)
                } else {
                    message.user.name
                }
                userAvatar.visibility = View.VISIBLE
                (userAvatar as? ShapeableImageView)?.run {
                    loadImage(ImageModel(message.user.avatar, AvatarType.USER))
                }
            } else {
                userNameView.visibility = View.GONE
                userAvatar.visibility = View.INVISIBLE
            }
        }
        (payload as? Payload)?.let {
            // The quote is formatted with the reply's mentions and the payload's link style.
            // LinkMovementMethod makes the resulting link spans respond to taps.
            if (message.reply != ReplyInfo.empty()) {
                val replyQuoteText = TextFormatter.format(view.context,
                        message.reply.text, message.reply.mentions, it.linkHandler)
                replyMessageView.text = TextFormatter.prepareForDisplay(replyQuoteText)
                replyMessageView.movementMethod = LinkMovementMethod.getInstance()
            }
            // This local text shadows the holder's text view inside this block and goes to
            // messageView. It runs for system messages too.
            val text = TextFormatter.format(view.context,
                    message.text, message.mentions, it.linkHandler)
            messageView.text = TextFormatter.prepareForDisplay(text)
            messageView.movementMethod = LinkMovementMethod.getInstance()
            replyContainer.setOnClickListener { v -> onReplyClick(it, message, v) }
            userAvatar.setOnClickListener { v -> onAvatarClick(it, message, v) }
            userNameView.setOnClickListener { v -> onUserNameClick(it, message, v) }
            resendButton.setOnClickListener { v -> onResendClick(it, message, v) }
            // One listener serves both the message text and the bubble, so a long press on either
            // reports the same message.
            val longClick = MessageLongClickListener(it, message)
            messageView.setOnLongClickListener { onMessageLongClick(longClick, it) }
            bubble.setOnLongClickListener { onBubbleLongClick(longClick, it) }
        }
    }

    private fun onReplyClick(payload: Payload, message: ChatMessage, view: View) {
        // The reply tap passes the whole message, not only its reply info.
        payload.actionListener?.onReplyPressed(message)
    }

    private fun onAvatarClick(payload: Payload, message: ChatMessage, view: View) {
        // The avatar and name taps both report the same user id through onUserPressed.
        payload.actionListener?.onUserPressed(message.user.id)
    }

    private fun onUserNameClick(payload: Payload, message: ChatMessage, view: View) {
        payload.actionListener?.onUserPressed(message.user.id)
    }

    private class MessageLongClickListener(val payload: Payload, val message: ChatMessage) : View.OnLongClickListener {
        /**
         * Returns true even when no actionListener is set, so the long press is always consumed.
         */
        override fun onLongClick(view: View): Boolean {
            payload.actionListener?.onMessageLongPressed(message)
            return true
        }
    }
}
