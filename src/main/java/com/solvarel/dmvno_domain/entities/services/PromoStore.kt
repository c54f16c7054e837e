/*
 * Mutable promo fields, all starting as null, and no equals override, so two instances compare by
 * identity.
 */
package com.solvarel.dmvno_domain.entities.services

import com.solvarel.dmvno_domain.entities.Description
import java.io.Serializable

class PromoStore : Serializable {
    var image: String? = null
    var badgeText: Description? = null
    var badgeColor: String? = null
    var title: Description? = null
    var description: Description? = null
    var buttonText: Description? = null
    var priority: Int? = null
}
