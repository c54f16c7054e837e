/*
 * Holds a notice's id, title and description as Realm-stored data that Gson fills from matching
 * JSON keys.
 */
package app.model.settings

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class Notice : RealmObject(), Serializable {

    @SerializedName("id") var id: String? = null
    @SerializedName("title") var title: String? = null
    @SerializedName("description") var description: String? = null

}
