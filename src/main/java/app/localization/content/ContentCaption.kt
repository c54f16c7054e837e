/*
 * Serializable caption with a localized headline and subheadline plus plain text, alignment and
 * format strings, used by ContentDocument.
 */
package app.localization.content

import app.localization.LocalizedString

class ContentCaption : java.io.Serializable {
    var headline: LocalizedString? = null
    var subheadline: LocalizedString? = null
    var text: String? = null
    var alignment: String? = null
    var format: String? = null
}
