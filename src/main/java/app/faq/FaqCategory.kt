/*
 * Serializable FAQ category identified only by its id; equals and hashCode ignore media and
 * category, so editing those never changes set or map membership.
 */
package app.faq

import app.localization.LocalizedString
import app.localization.TextOrResource
import java.io.Serializable

class FaqCategory(val id: Int) : Serializable {
    var media: LocalizedString? = null
    var category: TextOrResource? = null

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is FaqCategory -> false
            else -> id == other.id
        }
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        return "FAQCategory(id=$id)"
    }
}
