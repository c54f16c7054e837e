/*
 * Stand-in for the media SDK's new-messages tooltip listener (listeners.NewMessagesListener, not
 * held): told the count shown when the tooltip is tapped.
 */
package listeners

interface NewMessagesListener {
    fun onClick(count: Int)
}
