package app.network.model

import app.model.LocalizedString as MessageText
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Shared reply for text-only calls; text is null when the server omits it.
 */
class TextResponse : Serializable {
    @SerializedName("text")
    val text: MessageText? = null
}
