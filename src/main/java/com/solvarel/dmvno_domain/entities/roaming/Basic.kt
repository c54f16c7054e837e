/*
 * Java-serializable holder of an id set at construction plus two nullable flags.
 */
package com.solvarel.dmvno_domain.entities.roaming

import java.io.Serializable

class Basic(var id: String?) : Serializable {
    var removeAllowed: Boolean? = null
    var subscriptionStatus: Boolean? = null
}
