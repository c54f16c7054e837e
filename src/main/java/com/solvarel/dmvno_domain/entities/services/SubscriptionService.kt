/*
 * Serializable subscription entry whose data-class equality uses only id, so changes to
 * isSelected, charge or other mutable fields never alter equals or hashCode.
 */
package com.solvarel.dmvno_domain.entities.services

import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.Detail
import com.solvarel.dmvno_domain.entities.ImageSource
import java.io.Serializable

data class SubscriptionService(val id: String) : Serializable {
    var name: Description? = null
    var type: String? = null
    var typeName: Description? = null
    var priceName: Description? = null
    var charge: Double? = null
    var chargeName: Description? = null
    var nextChargeText: Description? = null
    var currency: String? = null
    var description: Description? = null
    var details: List<Detail>? = null
    var warning: Description? = null
    /**
     * subscribeAllowed and removeAllowed are nullable, so null is a third state distinct from
     * false.
     */
    var subscribeAllowed: Boolean? = null
    var removeAllowed: Boolean? = null
    var removeText: Description? = null
    /**
     * Unlike the nullable flags, isSelected always starts as false and can't be null.
     */
    var isSelected: Boolean = false
    var icon: ImageSource? = null
    var subscriptionStatus: Boolean? = null
}
