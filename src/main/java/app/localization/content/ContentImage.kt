/*
 * Serializable image data, with a source, localized alt text and thumbnail, a height set through
 * the constructor and a width assigned later.
 */
package app.localization.content

import app.localization.LocalizedString

class ContentImage(imageHeight: Int?) : java.io.Serializable {
    var source: String? = null
    var altText: LocalizedString? = null
    var thumbnail: LocalizedString? = null
    var imageHeight: Int? = imageHeight
    var imageWidth: Int? = null
}
