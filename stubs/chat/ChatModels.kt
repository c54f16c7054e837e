/*
 * Stand-ins for the media SDK's chat message details (package chat, not held): a message's sending
 * status and place in its author's group, the bubble corners of that place, the two colours of an
 * author's bubble, the system lines, and the message a mention points the radio screen at
 * (parcelable, as the screen takes it in its arguments; EMPTY when there is none).
 */
package chat

import android.os.Parcel
import android.os.Parcelable

enum class MessageStatus { SENDING, SENT, ERROR }

enum class MessagePosition { SINGLE, FIRST, MIDDLE, LAST }

/** The corner radii of a bubble: the corner at the author's side is small inside a group. */
class RadiusFactory private constructor(private val smallTop: Boolean, private val smallBottom: Boolean) {

    fun radii(radius: Float, tail: Float): FloatArray {
        val top = if (smallTop) tail else radius
        val bottom = if (smallBottom) tail else radius
        return floatArrayOf(radius, radius, top, top, bottom, bottom, radius, radius)
    }

    companion object {
        @JvmStatic
        fun forPosition(position: MessagePosition) = when (position) {
            MessagePosition.SINGLE -> RadiusFactory(false, false)
            MessagePosition.FIRST -> RadiusFactory(false, true)
            MessagePosition.MIDDLE -> RadiusFactory(true, true)
            MessagePosition.LAST -> RadiusFactory(true, false)
        }
    }
}

object NameColors {
    private val pairs = listOf(
        listOf(android.R.color.holo_blue_light, android.R.color.holo_blue_dark),
        listOf(android.R.color.holo_green_light, android.R.color.holo_green_dark),
        listOf(android.R.color.holo_orange_light, android.R.color.holo_orange_dark),
        listOf(android.R.color.holo_purple, android.R.color.holo_red_dark)
    )

    /** The same author always gets the same pair. */
    fun forUser(userId: String): List<Int> = pairs[Math.floorMod(userId.hashCode(), pairs.size)]
}

enum class SystemMessageType(private val text: String?) {
    USER_JOIN("user_join"), USER_LEFT("user_left"), NONE(null);

    companion object {
        fun fromText(text: String?) = values().firstOrNull { it.text != null && it.text == text } ?: NONE
    }
}

data class MentionMessage(val messageId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val EMPTY = MentionMessage("")

        @JvmField
        val CREATOR = object : Parcelable.Creator<MentionMessage> {
            override fun createFromParcel(source: Parcel) = MentionMessage(source.readString().orEmpty())

            override fun newArray(size: Int) = arrayOfNulls<MentionMessage>(size)
        }
    }
}
