/*
 * Serializable delivery address that holds a full-address string, its separate parts, a Region and
 * coordinates; every field starts null.
 */
package com.solvarel.dmvno_domain.entities.delivery

import java.io.Serializable

class Address: Serializable {
    var fullAddress: String? = null
    var settlement: Int? = null
    var region: Region? = null
    var locality : String? = null
    var street: String? = null
    var building: String? = null
    var area: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
}
