/*
 * Serializable subscription service whose identity is its String id alone: equals, hashCode and
 * toString ignore every other property, so the many mutable display fields and the enabled,
 * visible and isActive flags can change while the object stays in a set or map.
 */
package app.subscriptions

import app.localization.LocalizedPair
import app.localization.LocalizedString
import app.localization.TextOrResource
import java.io.Serializable

class SubscriptionService(val id: String) : Serializable {
    var name: String? = null
    var icon: LocalizedString? = null
    var image: LocalizedString? = null
    var banner: LocalizedString? = null
    var category: TextOrResource? = null
    var featured: Boolean? = null
    var logo: LocalizedString? = null
    var enabled: Boolean? = null
    var thumbnail: LocalizedString? = null
    var description: String? = null
    var rate: Double? = null
    var badge: LocalizedString? = null
    var cover: LocalizedString? = null
    var details: List<LocalizedPair>? = null
    var header: LocalizedString? = null
    var visible: Boolean? = null
    /**
     * Unlike the nullable enabled and visible flags, isActive is non-null and starts false.
     */
    var isActive: Boolean = false

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is SubscriptionService -> false
            else -> id == other.id
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "SubscriptionService(id=$id)"
    }
}
