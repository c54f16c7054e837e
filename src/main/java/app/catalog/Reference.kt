/*
 * Serializable pair of a code and a localized link, both initially null.
 */
package app.catalog

import app.localization.LocalizedString
import java.io.Serializable

class Reference : Serializable {
    var code: String? = null
    var link: LocalizedString? = null
}
