/*
 * Holds one roaming bundle's data: leftover and volume with their units, a rounded leftover text,
 * percentage, removal permission and text, and nested accordions and available bundles.
 */
package com.solvarel.dmvno_domain.entities.roaming

import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.dashboard.Accordeon
import com.solvarel.dmvno_domain.entities.dashboard.AvailableBundle

import java.io.Serializable

class RoamingBundle(var id: String?) : Serializable {
    var name: Description? = null
    var description: Description? = null
    var type: String? = null
    var typeName: Description? = null
    var removeAllowed: Boolean? = null
    var removeText: Description? = null
    var iconUrl: String? = null
    /**
     * Its unit is held apart in leftoverUnit, which may differ from volumeUnit.
     */
    var leftover: Double? = null
    var leftoverRounded: Description? = null
    var leftoverUnit: String? = null
    var percentage: Double? = null
    var volume: Double? = null
    var volumeUnit: String? = null
    var warning: Description? = null
    var accordions: List<Accordeon>? = null
    var availableBundles: List<AvailableBundle>? = null
}
