/*
 * Java-serializable holder of a country code and a Description name, both starting null.
 */
package com.solvarel.dmvno_domain.entities.roaming

import com.solvarel.dmvno_domain.entities.Description

import java.io.Serializable

class Country : Serializable {
    var code: String? = null
    var name: Description? = null
}
