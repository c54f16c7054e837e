package app.model.action

import app.localization.content.ContentCaption
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class ActionCardEntity : RealmObject(), Serializable {

    @Expose
    @SerializedName("code")
    private var code: String? = null

    @Expose
    @SerializedName("description")
    private var description: LocalizedString? = null

    @Expose
    @SerializedName("actionUrl")
    private var actionUrl: String? = null

    @Expose
    @SerializedName("actionText")
    private var actionText: LocalizedString? = null

    @Expose
    @SerializedName("color")
    private var color: String? = null

    fun toDomain() = ContentCaption().apply {
        text = code
        // A null description or actionText leaves headline or subheadline null; the string fields
        // carry null through unchanged.
        headline = description?.toDomain()
        alignment = actionUrl
        subheadline = actionText?.toDomain()
        format = color
    }
}
