/*
 * Serializable account record whose data-class equals, hashCode and copy use only id, so accounts
 * with equal ids compare equal whatever their other fields.
 */
package com.solvarel.dmvno_domain.entities.user

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

data class Account(val id: Int) : Serializable {
    var name: String? = null
    var type: String? = null
    var state: String? = null
    var account: String? = null
    var balance: String? = null
    var balanceName: Description? = null
    /**
     * Starts at 0.0 until a price is assigned.
     */
    var price = 0.0
    var orderId: Int? = null
}
