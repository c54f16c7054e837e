/*
 * Converts subscription settings into a Settings2, passing the id both to the constructor and to
 * name and copying the two nullable flags unchanged.
 */
package app.model.plan

import app.catalog.Settings2
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class SubscriptionInfoEntity :
    RealmObject(),
    Serializable {

    @Expose
    @SerializedName("id")
    private var id: String? = null

    @Expose
    @SerializedName("subscriptionStatus")
    private var subscriptionStatus: Boolean? = null

    @Expose
    @SerializedName("removeAllowed")
    private var removeAllowed: Boolean? = null

    /**
     * A null id gives the constructor an empty string but leaves name null; null flags stay null.
     */
    fun toDomain() = Settings2(id ?: "").apply {
        name = id
        enabled = subscriptionStatus
        visible = removeAllowed
    }
}
