/*
 * Reads and writes entries in the default shared preferences of AppHolder.context. A put with a
 * null value removes the key, and a non-null value is handed to the matching writer object, which
 * saves it with apply.
 */
package app.preferences

import android.preference.PreferenceManager
import app.AppHolder

object AppPreferences {
    val instance: AppPreferences get() = this

    fun putString(key: String, value: String?): Unit = value.writeOrRemove(key, StringPrefWriter(key))

    // "empty_salt" is the default that marks a missing value
    fun getString(key: String): String? {
        val string = PreferenceManager.getDefaultSharedPreferences(AppHolder.context).getString(key, "empty_salt")
        return if (string == "empty_salt") null else string
    }

    fun getString2(key: String): String? = getString(key)

    fun putInt(key: String, value: Int?): Unit = value.writeOrRemove(key, IntPrefWriter(key))

    /**
     * putString and putInt both route through here, so removing a key on null is handled in one
     * place for every value type.
     */
    private fun <T : Any> T?.writeOrRemove(key: String, writeFn: (T) -> Unit) {
        if (this == null) PreferenceManager.getDefaultSharedPreferences(AppHolder.context).edit().remove(key).apply() else writeFn(this)
    }
}
