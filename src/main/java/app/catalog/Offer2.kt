/*
 * Serializable mutable holder for one offer's fields; every property except code starts null and
 * is only set after construction.
 */
package app.catalog

import app.localization.LocalizedString
import java.io.Serializable

class Offer2(var code: String?) : Serializable {
    var primaryImage: LocalizedString? = null
    var secondaryImage: LocalizedString? = null
    var label: String? = null
    var amount: Double? = null
    var icon: LocalizedString? = null
    var note: String? = null
    var active: Boolean? = null
    var subtitle: String? = null
}
