/*
 * Stand-ins for the media SDK's activity event items as the server sends them (eventitems, not
 * held): the base item with its type key, and one class per type that ActivityEventDataAdapter
 * picks by that key.
 */
package eventitems

open class EventItemNetwork(val type: String? = null)

class EventCommentItemNetwork : EventItemNetwork()

class EventWinnerItemNetwork : EventItemNetwork()

class EventVideoModerationItemNetwork : EventItemNetwork()

class EventReactionItemNetwork : EventItemNetwork()
