/*
 * Serializable bundle entry keyed by the id passed to its constructor, with mutable, nullable
 * display and pricing fields; only isSelected is non-null.
 */
package com.solvarel.dmvno_domain.entities.services

import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.ImageSource
import java.io.Serializable

/**
 * As a data class it takes equals and hashCode from id alone, so two bundles with the same id
 * compare equal even when their charge or selection differs.
 */
data class BundleService(val id: String) : Serializable {
    var name: Description? = null
    var type: String? = null
    var typeName: Description? = null
    var charge: Double? = null
    var chargeName: Description? = null
    var unit: String? = null
    var currency: String? = null
    var volumeName: Description? = null
    var additionalName: Description? = null
    var description: Description? = null
    var icon: ImageSource? = null
    var isSelected: Boolean = false
}
