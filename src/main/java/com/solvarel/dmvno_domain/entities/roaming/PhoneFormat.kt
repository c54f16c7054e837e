/*
 * Holds the fields of a phone-number format, all mutable and starting as null.
 */
package com.solvarel.dmvno_domain.entities.roaming

import com.solvarel.dmvno_domain.entities.Description

class PhoneFormat {
    var callCode: String? = null
    var code: String? = null
    var length: Int? = null
    var mask: String? = null
    var name: Description? = null
}
