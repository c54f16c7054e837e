/*
 * A callable that saves an Int under the key fixed at construction in the default shared
 * preferences, using apply.
 */
package app.preferences

import android.preference.PreferenceManager
import app.AppHolder

internal class IntPrefWriter(private val key: String) : (Int) -> Unit {
    override operator fun invoke(value: Int) {
        PreferenceManager.getDefaultSharedPreferences(AppHolder.context).edit().putInt(key, value).apply()
    }
}
