/*
 * Serializable holder for a nullable list of Member entries and a list of product type strings.
 */
package com.solvarel.dmvno_domain.entities.family

import java.io.Serializable

class SebOwner: Serializable {
    var members: List<Member>? = null
    var productTypes: List<String>? = null
}
