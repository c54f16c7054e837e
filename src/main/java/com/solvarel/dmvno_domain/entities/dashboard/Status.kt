/*
 * Serializable dashboard status with a code, color, action URL and two Description texts, each
 * null until set.
 */
package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class Status: Serializable {
    var code: String? = null
    var description: Description? = null
    var actionText: Description? = null
    var color: String? = null
    var actionUrl: String? = null
}
