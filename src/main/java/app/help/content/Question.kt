/*
 * Serializable mutable record for one help question; only id is fixed, and with no equals override
 * instances compare by identity.
 */
package app.help.content

import app.localization.LocalizedString
import java.io.Serializable

class Question(val id: String?) : Serializable {
    var title: String? = null
    var summary: String? = null
    var featured: Boolean? = null
    var tags: List<String>? = null
    var url: String? = null
    var label: String? = null
    var media: LocalizedString? = null
}
