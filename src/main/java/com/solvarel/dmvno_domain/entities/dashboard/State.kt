/*
 * Serializable dashboard state with a nullable id, an action string and two Description texts, all
 * starting null.
 */
package com.solvarel.dmvno_domain.entities.dashboard

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class State: Serializable {
    var stateId: String? = null
    var description: Description? = null
    var actionName: Description? = null
    var action: String? = null
}
