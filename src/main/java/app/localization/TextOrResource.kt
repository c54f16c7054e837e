/*
 * Carries either literal text or a resource id; each constructor sets only one of them.
 */
package app.localization

class TextOrResource : java.io.Serializable {
    var text: String? = null
    var resId: Int? = null

    constructor(text: String?) {
        this.text = text
    }

    /**
     * An Int argument selects this overload rather than the text one.
     */
    constructor(resId: Int) {
        this.resId = resId
    }
}
