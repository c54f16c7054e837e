/*
 * Serializable service catalog that holds bundle groups and subscription services and is
 * identified only by id.
 */
package app.subscriptions

import app.localization.LocalizedString
import java.io.Serializable

class Services(val id: String) : Serializable {
    var icon: LocalizedString? = null
    var banner: LocalizedString? = null
    var groups: List<BundleServicesGroup>? = null
    var subscriptions: List<SubscriptionService>? = null

    /**
     * Returns the first matching group's services; null groups, no matching type or null services
     * all give an empty list, never null.
     */
    fun getServicesByType(type: BundleServicesGroup.GroupType): List<BundleService> {
        return groups?.find { it.type == type }?.services ?: listOf()
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is Services -> false
            else -> id == other.id
        }
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "Services(id=$id)"
    }
}
