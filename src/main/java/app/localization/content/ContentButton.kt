/*
 * Serializable button data, with a localized title and subtitle, a tag, a numeric priority and a
 * target string, listed by ContentGroup.
 */
package app.localization.content

import app.localization.LocalizedString

class ContentButton : java.io.Serializable {
    var title: LocalizedString? = null
    var subtitle: LocalizedString? = null
    var tag: String? = null
    var priority: Double? = null
    var target: String? = null
}
