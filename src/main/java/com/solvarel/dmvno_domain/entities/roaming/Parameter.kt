/*
 * Describes one roaming parameter: an amount with its unit, display text and icon, all nullable
 * and Java-serializable.
 */
package com.solvarel.dmvno_domain.entities.roaming

import com.solvarel.dmvno_domain.entities.Description

import java.io.Serializable

class Parameter(var id: String?) : Serializable {
    var name: Description? = null
    var amountName: Description? = null
    var amount: Double? = null
    var unit: String? = null
    var description: Description? = null
    var iconUrl: String? = null
    var iconBitmap: String? = null
    /**
     * Null stays distinct from false here.
     */
    var isUnlimited: Boolean? = null
}
