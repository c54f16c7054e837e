/*
 * Serializable order contact holding a name and two phone strings, all nullable.
 */
package com.solvarel.dmvno_domain.entities.orders

import java.io.Serializable

class ContactInfo : Serializable {
    var name: String? = null
    var phone: String? = null
    var additionalPhone: String? = null
}
