/*
 * Serializable FAQ category whose equality compares id alone, since title and icon are mutable
 * body fields.
 */
package com.solvarel.dmvno_domain.entities.faq

import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.ImageSource

import java.io.Serializable

data class FAQCategory(
    val id: Int
) : Serializable {
    var title: Description? = null
    var icon: ImageSource? = null
}
