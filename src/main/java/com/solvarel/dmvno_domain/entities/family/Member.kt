/*
 * Serializable family member; account comes in through the constructor, while every other field
 * starts null and is set afterwards.
 */
package com.solvarel.dmvno_domain.entities.family

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class Member(
        var account: String?
) : Serializable {
    var status: String? = null
    var name: String? = null
    var nickname: String? = null
    var statusText: Description? = null
    var created: String? = null
    var productTypes: List<String>? = null
    /**
     * Being nullable, this flag has three states, and null means it was never set, which is not
     * the same as false.
     */
    var multiAccount: Boolean? = null
}
