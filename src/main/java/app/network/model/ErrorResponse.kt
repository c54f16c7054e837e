/*
 * One entry of ApiErrorResponse.errors, read by Gson, whose message stays null when the key is
 * absent.
 */
package app.network.model

import app.model.LocalizedString
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ErrorResponse : Serializable {
    @SerializedName("message")
    val message: LocalizedString? = null
}
