/*
 * Stand-in for the media SDK's video item of its player lists (items.MentionItem, not held; also
 * named under mention and models, which now point here): the video's id and title.
 */
package items

data class MentionItem(val id: String, val title: String)
