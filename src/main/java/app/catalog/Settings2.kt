/*
 * Serializable named settings record whose enabled and visible flags start null, not false.
 */
package app.catalog

import java.io.Serializable

class Settings2(var name: String?) : Serializable {
    var enabled: Boolean? = null
    var visible: Boolean? = null
}
