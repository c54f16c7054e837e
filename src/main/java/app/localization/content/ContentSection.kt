/*
 * Serializable section of a ContentDocument with headings, scores and sizes, a list of
 * ContentBlock objects, and localized texts for banner, empty, error and other states.
 */
package app.localization.content

import app.localization.LocalizedString

class ContentSection(name: String?) : java.io.Serializable {
    /**
     * Private and set only by the constructor, yet still written when the section is serialized.
     */
    private var name: String? = name
    var key: String? = null
    var code: String? = null
    var ratio: Double? = null
    var heading: String? = null
    var subheading: String? = null
    var score: Double? = null
    var rating: Double? = null
    var maxWidth: Double? = null
    var summary: String? = null
    var blocks: List<ContentBlock>? = null
    var banner: LocalizedString? = null
    var emptyText: LocalizedString? = null
    var errorText: LocalizedString? = null
    var action: LocalizedString? = null
    var badge: LocalizedString? = null
    var icon: LocalizedString? = null
    var expanded: Boolean? = null
    var divider: LocalizedString? = null
    var help: LocalizedString? = null
}
