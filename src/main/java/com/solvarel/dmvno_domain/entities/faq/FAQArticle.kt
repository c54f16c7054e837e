/*
 * Serializable FAQ article whose equals and hashCode use only id, because the other fields sit
 * outside the constructor.
 */
package com.solvarel.dmvno_domain.entities.faq

import com.solvarel.dmvno_domain.entities.Description

import java.io.Serializable

data class FAQArticle(
    val id: Int
) : Serializable {

    var isChatAvailable: Boolean = false
    var title: Description? = null
    var description: Description? = null
    var categoryId: Int? = null
}
