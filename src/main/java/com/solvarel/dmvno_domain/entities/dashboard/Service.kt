/*
 * Serializable service entry identified by the constructor id and listed in
 * DashboardInfo.services, with pricing, next-charge, display and removal fields that all start
 * null.
 */
package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class Service(
    var id: String?
) : Serializable {
    var priceId: String? = null
    var name: Description? = null
    var accordeons: List<Accordeon>? = null
    var priceName: Description? = null
    var priority: Int? = null
    var type: String? = null
    var typeName: Description? = null
    var chargeName: Description? = null
    var charge: Double? = null
    var currency: String? = null
    var volume: Double? = null
    var nextCharge: String? = null
    var nextChargeText: Description? = null
    var description: Description? = null
    var iconUrl: String? = null
    var subscriptionStatus: Boolean? = null
    var isUnlimited: Boolean? = null
    /**
     * Unlike AvailableBundle.selected, this flag is not transient, so Java serialization writes
     * and restores its value.
     */
    var selected = false
    var removeAllowed: Boolean? = null
    var removeText: Description? = null
    var warning: Description? = null
}
