/*
 * Gson model of an error reply, holding a code, a localized text and a list of further error
 * entries. Any key missing from the JSON stays null.
 */
package app.network.model

import app.model.LocalizedString
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ApiErrorResponse : Serializable {
    @SerializedName("code")
    val code: String? = null

    @SerializedName("text")
    val text: LocalizedString? = null

    @SerializedName("errors")
    val errors: List<ErrorResponse>? = null
}
