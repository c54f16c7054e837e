package app.model.account

import app.help.content.Relation
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class TextBlockEntity : RealmObject(), Serializable {

    @Expose
    @SerializedName("description")
    private var description: LocalizedString? = null

    @Expose
    @SerializedName("text")
    private var text: LocalizedString? = null

    fun toDomain() = Relation().apply {
        // Either text being null leaves the matching property null rather than failing.
        target = text?.toDomain()
        source = description?.toDomain()
    }
}
