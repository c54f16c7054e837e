package com.solvarel.dmvno.event

/**
 * This class helps to handle one-time events.
 */
class Event<T>(private val value: T) {

    private var hasBeenHandled = false

    /**
     * Returns the content on the first call only. Every later call returns null.
     */
    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            value
        }
    }

    /*
     * The same one-time read under the names of the other-version screens, which take this class
     * as Resource.
     */
    val data: T? get() = getContentIfNotHandled()

    val error: T? get() = getContentIfNotHandled()

    @get:JvmName("takeContent")
    val content: T? get() = getContentIfNotHandled()

    fun content(): T? = getContentIfNotHandled()

    fun getContent(): T? = getContentIfNotHandled()

    fun consumeContent(): T? = getContentIfNotHandled()
}
