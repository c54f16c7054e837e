/*
 * Serializable holder pairing two LocalizedString values, either of which may be null.
 */
package app.localization

class LocalizedPair : java.io.Serializable {
    var first: LocalizedString? = null
    var second: LocalizedString? = null
}
