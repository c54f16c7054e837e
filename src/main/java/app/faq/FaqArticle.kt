/*
 * Serializable FAQ article whose equality, hashing and toString use only id, so position, links
 * and published state never affect set or map lookups.
 */
package app.faq

import app.localization.LocalizedString
import java.io.Serializable

class FaqArticle(val id: Int) : Serializable {
    var position: Int? = null
    var previous: LocalizedString? = null
    var next: LocalizedString? = null
    var published: Boolean = false

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is FaqArticle -> false
            else -> id == other.id
        }
    }

    override fun hashCode(): Int {
        // Returning the Int id directly keeps hashCode consistent with equals, which compares ids
        // only.
        return id
    }

    override fun toString(): String {
        return "FAQArticle(id=$id)"
    }
}
