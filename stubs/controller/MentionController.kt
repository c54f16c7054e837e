/*
 * Stand-in for the media SDK's mention search controller (controller.MentionController, not held):
 * asked for the users matching what follows the @ sign.
 */
package controller

import mentions.SelectedMention

interface MentionController {
    fun onQuery(query: String, type: SelectedMention)
}
