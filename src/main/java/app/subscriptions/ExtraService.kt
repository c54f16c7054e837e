/*
 * Serializable extra service identified by its type string; equals, hashCode and toString use only
 * type, so mutable fields such as isActive or label never change its equality.
 */
package app.subscriptions

import app.localization.LocalizedString
import app.localization.TextOrResource
import java.io.Serializable

class ExtraService(val type: String) : Serializable {
    var image: LocalizedString? = null
    var banner: LocalizedString? = null
    var category: TextOrResource? = null
    var logo: LocalizedString? = null
    var isActive: Boolean = false
    var label: String? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is ExtraService -> false
            else -> type == other.type
        }
    }

    override fun hashCode(): Int {
        // Hashing the type string matches equals, which compares type only.
        return type.hashCode()
    }

    override fun toString(): String {
        return "ExtraService(type=$type)"
    }
}
