/*
 * Aggregates a roaming offer: its parameters, basic flags, country and bundles, each held by
 * reference and null until set; Java-serializable.
 */
package com.solvarel.dmvno_domain.entities.roaming

import com.solvarel.dmvno_domain.entities.Description

import java.io.Serializable

class Roaming : Serializable {
    var name: Description? = null
    var type: String? = null
    var parameters: List<Parameter>? = null
    var basic: Basic? = null
    var country: Country? = null
    var bundles: List<RoamingBundle>? = null
    var backgroundUrl: String? = null
}
