/*
 * Mutable promo slider data; imageUrl is a Description rather than a String, unlike deepLink.
 */
package com.solvarel.dmvno_domain.entities.hub

import com.solvarel.dmvno_domain.entities.Description

data class PromoSlider(
    var deepLink: String? = null,
    var imageUrl: Description? = null,
    var name: String? = null,
    var visibilityType: String? = null
)
