/*
 * Serializable pair of two nullable LocalizedString values, a separate type from LocalizedPair and
 * not interchangeable with it.
 */
package app.localization.content

import app.localization.LocalizedString

class ContentPair : java.io.Serializable {
    var first: LocalizedString? = null
    var second: LocalizedString? = null
}
