/*
 * Stand-in for the media SDK's logger (logging.Logger, not held; also named yo.Logger): tagged
 * debug and info lines, written to the Android log (forTag and debug are the names the player
 * notification calls them by).
 */
package logging

import android.util.Log

class Logger private constructor(private val tag: String) {

    fun d(message: String) {
        Log.d(tag, message)
    }

    fun log(message: String) {
        Log.i(tag, message)
    }

    fun debug(message: String) = d(message)

    companion object {
        @JvmStatic
        fun tag(tag: String) = Logger(tag)

        @JvmStatic
        fun forTag(tag: String) = tag(tag)
    }
}
