/*
 * Serializable group of bundle services keyed by its GroupType; equals and hashCode read only
 * type, so two groups of one type are equal whatever their icon or services.
 */
package app.subscriptions

import app.localization.LocalizedString
import java.io.Serializable

class BundleServicesGroup(val type: GroupType) : Serializable {

    var icon: LocalizedString? = null
    var services: List<BundleService>? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is BundleServicesGroup -> false
            else -> type == other.type
        }
    }

    override fun hashCode(): Int {
        return type.hashCode()
    }

    override fun toString(): String {
        return "BundleServicesGroup(type=$type)"
    }

    sealed class GroupType : Serializable {
        /**
         * Each readResolve returns the singleton, so a deserialized type is the same instance,
         * which equality by type relies on.
         */
        object Secondary : GroupType() { private fun readResolve(): Any = Secondary }
        object Tertiary : GroupType() { private fun readResolve(): Any = Tertiary }
        object Fallback : GroupType() { private fun readResolve(): Any = Fallback }
        object Primary : GroupType() { private fun readResolve(): Any = Primary }
    }
}
