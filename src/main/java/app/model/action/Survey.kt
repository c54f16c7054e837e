package app.model.action

import app.localization.content.ContentImage
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Survey : RealmObject(), Serializable {
    @Expose @SerializedName("id") open var id: Int? = null
    @Expose @SerializedName("type") open var type: String? = null
    @Expose @SerializedName("title") open var title: LocalizedString? = null
    @Expose @SerializedName("text") open var text: LocalizedString? = null
    @Expose @SerializedName("scale") open var scale: Int? = null

    fun toDomain(): ContentImage {
        // A null id falls back to -1, so a survey without an id yields ContentImage(-1).
        val image = ContentImage(id ?: -1)
        image.source = type
        image.altText = title?.toDomain()
        image.thumbnail = text?.toDomain()
        image.imageWidth = scale
        return image
    }
}
