/*
 * Holds one promo code's data as mutable properties with no behavior; every field starts null.
 */
package com.solvarel.dmvno_domain.entities.promo

import com.solvarel.dmvno_domain.entities.Description

class PromoCode {
    var promoCode: String? = null
    var promoTitle: Description? = null
    /**
     * Null here means unset, which callers must tell apart from false.
     */
    var valid: Boolean? = null
    var description: Description? = null
    var promoStoreType: String? = null
    var promoName: Description? = null
    var badge: Description? = null
    var text: Description? = null
    var image: String? = null
    var usedDate: Long? = null
}
