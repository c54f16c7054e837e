/*
 * Stand-ins for the media SDK's chat input states (package state, not held; also named under
 * moderation): the ban notice, shown while the user is banned, and the slow-mode notice, empty
 * while slow mode is off.
 */
package state

data class TitleState(val isVisible: Boolean, val text: String = "") {
    val isBanned get() = isVisible
}

data class EmptyState(val isEmpty: Boolean, val text: String = "")
