/*
 * Serializable profile keyed by iin; equality and hashing ignore the other fields.
 */
package com.solvarel.dmvno_domain.entities.user

import java.io.Serializable

data class Profile(val iin: String) : Serializable {
    var fullName: String? = null
    var docNumber: String? = null
    var phone: String? = null
}
