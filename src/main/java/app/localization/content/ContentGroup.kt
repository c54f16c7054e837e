/*
 * Serializable group of ContentButton entries with plain and localized texts, keywords and a
 * nullable collapsible flag, referenced from ContentDocument.group.
 */
package app.localization.content

import app.localization.LocalizedString

class ContentGroup : java.io.Serializable {
    var category: String? = null
    var buttons: List<ContentButton>? = null
    var footnote: String? = null
    var groupTitle: String? = null
    var prefix: String? = null
    var suffix: String? = null
    var leadingText: LocalizedString? = null
    var keywords: List<String>? = null
    var collapsible: Boolean? = null
    var trailingText: LocalizedString? = null
}
