/*
 * Stand-in for the media SDK's radio show info (shows.ShowInfo and ShowStatus, not held): the show
 * on air and whether its status lets the listener act on it (chat, next, cast).
 */
package shows

data class ShowStatus(val isEnabled: Boolean)

data class ShowInfo(val title: String, val status: ShowStatus?)
