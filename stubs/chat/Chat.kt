/*
 * Stand-ins for the media SDK's chat models (package chat, not held; its files also name Mention
 * under mention and ReplyInfo under messages, models and reply, which now point here): a user
 * mentioned in a message, and the message a reply quotes with its mentions (EMPTY when there is
 * none).
 */
package chat

data class Mention(val id: String, val userId: String, val name: String)

data class ReplyInfo(
    val messageId: String,
    val userName: String,
    val subtitle: String,
    val mentions: List<Mention> = emptyList()
) {
    /** The quoted text. */
    val text get() = subtitle

    fun userName() = userName

    fun text() = text

    fun mentions() = mentions

    companion object {
        @JvmField
        val EMPTY = ReplyInfo("", "", "")

        @JvmStatic
        fun empty() = EMPTY
    }
}
