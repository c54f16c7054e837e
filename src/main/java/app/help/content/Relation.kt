/*
 * Serializable pair of localized source and target values, both nullable and initially null.
 */
package app.help.content

import app.localization.LocalizedString
import java.io.Serializable

class Relation : Serializable {
    var source: LocalizedString? = null
    var target: LocalizedString? = null
}
