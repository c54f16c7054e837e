/*
 * Stand-in for the media SDK's mention inserter (input.MentionInserter, not held): what puts a
 * chosen user into a chat input.
 */
package input

import chat.Mention

interface MentionInserter {
    fun insertMention(mention: Mention)
}
