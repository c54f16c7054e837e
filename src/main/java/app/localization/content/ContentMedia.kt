/*
 * Serializable media reference with URL and type strings plus a localized poster and alt text.
 */
package app.localization.content

import app.localization.LocalizedString

class ContentMedia : java.io.Serializable {
    var mediaUrl: String? = null
    var mediaType: String? = null
    var poster: LocalizedString? = null
    var altText: LocalizedString? = null
}
