/*
 * Gson model of a reply that holds only a localized text, which stays null when the key is absent.
 */
package app.network.model

import app.model.LocalizedString
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TextResponse : Serializable {
    @SerializedName("text")
    val text: LocalizedString? = null
}
