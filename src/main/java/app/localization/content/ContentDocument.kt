/*
 * Serializable root of a content tree that links sections, items, caption, group, image and media
 * objects, plus types from the catalog and help packages.
 */
package app.localization.content

import app.localization.LocalizedString
import app.catalog.Plan
import app.catalog.Reference
import app.help.content.Section

/**
 * Writing a document serializes every non-null object it reaches, so each must be Serializable at
 * runtime or writeObject throws NotSerializableException.
 */
class ContentDocument(name: String?) : java.io.Serializable {
    var name: String? = name
    var locale: String? = null
    var scale: Double? = null
    var duration: Double? = null
    var banner: LocalizedString? = null
    var image: ContentImage? = null
    var sections: List<ContentSection>? = null
    var detail: Section? = null
    var ref: Plan? = null
    var items: List<ContentItem>? = null
    var titleText: LocalizedString? = null
    var caption: ContentCaption? = null
    var group: ContentGroup? = null
    var media: ContentMedia? = null
    var contentRule: Reference? = null
}
