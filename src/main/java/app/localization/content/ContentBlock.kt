/*
 * Serializable description of one content block, made of localized texts, plain strings, sizes and
 * nullable flags, and listed inside ContentSection.
 */
package app.localization.content

import app.localization.LocalizedPair
import app.localization.LocalizedString

class ContentBlock(name: String?) : java.io.Serializable {
    /**
     * Private and set only by the constructor, yet still written when the block is serialized.
     */
    private var name: String? = name
    var kind: String? = null
    var title: LocalizedString? = null
    var subtitle: LocalizedString? = null
    var labels: List<LocalizedPair>? = null
    var placeholder: LocalizedString? = null
    var hint: LocalizedString? = null
    var note: LocalizedString? = null
    var footer: LocalizedString? = null
    var description: LocalizedString? = null
    var caption: LocalizedString? = null
    var alt: String? = null
    var url: String? = null
    var link: String? = null
    var label: String? = null
    var color: String? = null
    var weight: Double? = null
    var width: Double? = null
    var height: Double? = null
    var enabled: Boolean? = null
    var visible: Boolean? = null
    var required: Boolean? = null
    /**
     * Java serialization skips this field, so a deserialized block has selected false whatever it
     * held before writing.
     */
    @Transient
    var selected: Boolean = false
    var tooltip: LocalizedString? = null
    var header: LocalizedString? = null
}
