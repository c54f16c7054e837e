/*
 * Nullable delivery zone fields, including a zone level, a locality id and a list of post service
 * names.
 */
package com.solvarel.dmvno_domain.entities.delivery

class ZoneData{
    var zoneLevel: Int? = null
    var postServices: List<String>? = null
    var deliveryTerms: String? = null
    var localityId: Int? = null
    var location: String? = null
    var zoneType: String? = null
}
