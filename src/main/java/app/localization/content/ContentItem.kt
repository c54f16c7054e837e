/*
 * Serializable list entry keyed by itemKey, with localized texts, LocalizedPair entries, input and
 * link strings, and state flags; ContentDocument holds a list of them.
 */
package app.localization.content

import app.localization.LocalizedPair
import app.localization.LocalizedString

class ContentItem(itemKey: String?) : java.io.Serializable {
    var itemKey: String? = itemKey
    var primary: LocalizedString? = null
    var secondary: LocalizedString? = null
    var count: Int? = null
    /**
     * Unlike the other flags this one is non-null and not transient, so it defaults to false and
     * survives serialization.
     */
    var active: Boolean = false
    var trailing: LocalizedString? = null
    var leading: LocalizedString? = null
    var extraText: LocalizedString? = null
    var errorMessage: String? = null
    var opacity: Double? = null
    var entries: List<LocalizedPair>? = null
    var prompt: String? = null
    var inputValue: String? = null
    var linkTarget: String? = null
    var logo: LocalizedString? = null
    var emblem: LocalizedString? = null
    var leadingIcon: LocalizedString? = null
    var expanded: Boolean? = null
    var locked: Boolean? = null
    var delay: Double? = null
    var hidden: Boolean? = null
    var optional: Boolean? = null
    var subtext: String? = null
}
