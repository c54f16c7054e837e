/*
 * Serializable dashboard bundle identified by the constructor id, carrying usage figures such as
 * volume, leftover and percentage plus its nested AvailableBundle list. Serializing it also writes
 * those nested bundles, whose selected flag is dropped on the way.
 */
package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class DashboardBundle(
    var id: String?
) : Serializable {
    var type: String? = null
    var typeName: Description? = null
    var name: Description? = null
    var availableBundles: List<AvailableBundle>? = null
    var charge: Double? = null
    var chargeName: Description? = null
    var description: Description? = null
    var iconUrl: String? = null
    var volumeUnit: String? = null
    var volume: Double? = null
    var leftover: Double? = null
    var leftoverRounded: Description? = null
    var leftoverUnit: String? = null
    var percentage: Double? = null
    var priceName: Description? = null
    var warning: Description? = null
    var removeAllowed: Boolean? = null
    var removeText: Description? = null
    var hint: String? = null
}
