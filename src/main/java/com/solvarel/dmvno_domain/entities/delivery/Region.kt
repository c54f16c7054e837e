/*
 * Serializable region with a nullable numeric id and a Description name.
 */
package com.solvarel.dmvno_domain.entities.delivery

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class Region: Serializable {
    var name: Description? = null
    var id: Int? = null
}
