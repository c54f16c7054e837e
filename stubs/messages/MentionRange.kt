/*
 * Stand-in for the media SDK's mention range of a sent message (messages.MentionRange, not held):
 * the mentioned id, and where its name starts in the text and how long it is.
 */
package messages

data class MentionRange(val id: String, val start: Int, val length: Int)
