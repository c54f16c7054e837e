/*
 * A callable that saves a String under the key fixed at construction in the default shared
 * preferences, using apply.
 */
package app.preferences

import android.preference.PreferenceManager
import app.AppHolder

internal class StringPrefWriter(private val key: String) : (String) -> Unit {
    override operator fun invoke(value: String) {
        PreferenceManager.getDefaultSharedPreferences(AppHolder.context).edit().putString(key, value).apply()
    }
}
