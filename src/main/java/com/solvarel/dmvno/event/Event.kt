package com.solvarel.dmvno.event

/**
 * This class helps to handle one-time events.
 */
class Event<T>(private val content: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content on the first call only. Every later call returns null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
