/*
 * Realm-persisted, Gson-mapped option entry that exposes only its id and value; the localized name
 * is stored but has no getter.
 */
package app.model3

import app.model.LocalizedString
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class OptionItem : RealmObject(), Serializable {
    @SerializedName("id")
    private var id: String? = null
    @SerializedName("name")
    private var name: LocalizedString? = null
    @SerializedName("value")
    private var value: String? = null

    fun getId(): String? {
        return id
    }

    fun getValue(): String? {
        return value
    }
}
