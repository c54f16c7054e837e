package app.model.action

import app.localization.content.ContentButton
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Leftover : RealmObject(), Serializable {
    @Expose @SerializedName("leftoverRounded") open var leftoverRounded: LocalizedString? = null
    @Expose @SerializedName("leftover") open var leftover: Double? = null
    @Expose @SerializedName("leftoverUnit") open var leftoverUnit: String? = null
    @Expose @SerializedName("typeName") open var typeName: LocalizedString? = null
    @Expose @SerializedName("type") open var type: String? = null

    /**
     * Null properties pass through as null, and nothing is defaulted.
     */
    fun toDomain(): ContentButton {
        val button = ContentButton()
        button.title = leftoverRounded?.toDomain()
        button.priority = leftover
        button.target = leftoverUnit
        button.subtitle = typeName?.toDomain()
        button.tag = type
        return button
    }
}
