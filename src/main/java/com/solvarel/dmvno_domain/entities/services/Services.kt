/*
 * Aggregates subscription services and typed bundle groups under one id; getBundleServicesByType
 * reads the bundle list for one Type.
 */
package com.solvarel.dmvno_domain.entities.services

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

data class Services(val id: String) : Serializable {

    var subscriptionServices: List<SubscriptionService>? = null
    var bundleServicesGroups: List<BundleServicesGroup>? = null
    var subscriptionServicesInfoUrl: Description? = null
    var bundleServicesInfoUrl: Description? = null

    /**
     * Takes the first group whose type matches and returns its list; a null group list, no match
     * or a null bundle list all give an empty list. With two Internet groups, only the first
     * group's list is returned.
     */
    fun getBundleServicesByType(type: BundleServicesGroup.Type): List<BundleService> {
        return bundleServicesGroups
                ?.firstOrNull { it.type == type }
                ?.bundleServices
                ?: emptyList()
    }
}
