/*
 * Serializable bundle service whose identity is its non-null String id: equals, hashCode and
 * toString read only id, while every other property is mutable display data that can change
 * without affecting any collection that holds the object.
 */
package app.subscriptions

import app.localization.LocalizedString
import app.localization.TextOrResource
import java.io.Serializable

class BundleService(val id: String) : Serializable {
    var name: String? = null
    var icon: LocalizedString? = null
    var image: LocalizedString? = null
    var banner: LocalizedString? = null
    var logo: LocalizedString? = null
    var category: TextOrResource? = null
    var description: String? = null
    var rate: Double? = null
    var thumbnail: LocalizedString? = null
    var badge: LocalizedString? = null
    var label: String? = null
    var isActive: Boolean = false

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is BundleService -> false
            else -> id == other.id
        }
    }

    override fun hashCode(): Int {
        // Delegates to the String hash, so two services with equal ids hash alike.
        return id.hashCode()
    }

    override fun toString(): String {
        return "BundleService(id=$id)"
    }
}
