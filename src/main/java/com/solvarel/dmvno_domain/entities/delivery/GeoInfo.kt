/*
 * Holds the same nullable address fields as Address plus a district, but unlike Address it does
 * not implement Serializable.
 */
package com.solvarel.dmvno_domain.entities.delivery

class GeoInfo {
    var settlement: Int? = null
    var district: String? = null
    var region: Region? = null
    var locality: String? = null
    var street: String? = null
    var building: String? = null
    var area: String? = null
    var longitude: Double? = null
    var latitude: Double? = null
    var fullAddress: String? = null
}
