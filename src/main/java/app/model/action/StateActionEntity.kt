package app.model.action

import app.localization.content.ContentMedia
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class StateActionEntity :
    RealmObject(),
    Serializable {

    @SerializedName("stateId")
    private var stateId: String? = null

    @Expose
    @SerializedName("action")
    private var action: String? = null

    @Expose
    @SerializedName("actionName")
    private var actionName: LocalizedString? = null

    @Expose
    @SerializedName("description")
    private var description: LocalizedString? = null

    /**
     * Null localized strings stay null here; nothing defaults to empty text.
     */
    fun toDomain() = ContentMedia().apply {
        mediaUrl = stateId
        mediaType = action
        altText = actionName?.toDomain()
        poster = description?.toDomain()
    }
}
