/*
 * Serializable bundle entry identified by the constructor id; all other fields are nullable and
 * set after construction, so readers must allow for any of them missing.
 */
package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class AvailableBundle(
    var id: String?
) : Serializable {
    var priceId: String? = null
    var type: String? = null
    var typeName: Description? = null
    var name: Description? = null
    var accordeons: List<Accordeon>? = null
    var additionalName: Description? = null
    var priceName: Description? = null
    var chargeName: Description? = null
    var additionalDescription: Description? = null
    var charge: Double? = null
    var currency: String? = null
    var volume: Double? = null
    var unit: String? = null
    var volumeUnit: String? = null
    var volumeRounded: Description? = null
    var subscriptionStatus: Boolean? = null
    var description: Description? = null
    var iconUrl: String? = null
    var isUnlimited: Boolean? = null
    var subscribeAllowed: Boolean? = null
    var warning: Description? = null
    var priority: Double? = null
    /**
     * Transient keeps selected out of Java serialization, so a deserialized copy has selected
     * false whatever it was when written.
     */
    @Transient
    var selected = false
}
