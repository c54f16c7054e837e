/*
 * Serializable extra-service entry whose data-class equality covers only type and image; every
 * other field is mutable state outside equals.
 */
package com.solvarel.dmvno_domain.entities.services

import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.ImageSource
import java.io.Serializable

/**
 * Because image is a constructor var, reassigning it changes equals and hashCode for an instance
 * already stored in a hash-based set or map.
 */
data class ExtraService(val type: String, var image: ImageSource? = null) : Serializable {
    /**
     * Nullable, unlike isConnected, so an unset value stays distinct from false.
     */
    var isVisible: Boolean? = null
    var visibilityType: String? = null
    var isConnected: Boolean = false
    var title: Description? = null
    var description: Description? = null
    var deeplink: String? = null
    var promo: PromoStore? = null
    var shortDescription: Description? = null
    var badgeValue: Description? = null
}
