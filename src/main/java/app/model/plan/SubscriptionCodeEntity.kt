/*
 * Converts a subscription code into a Reference, copying the code and converting the localized
 * name.
 */
package app.model.plan

import app.catalog.Reference
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class SubscriptionCodeEntity : RealmObject(), Serializable {

    @Expose
    @SerializedName("code")
    private var code: String? = null

    @Expose
    @SerializedName("name")
    private var name: LocalizedString? = null

    fun toDomain() = Reference().apply {
        // Inside apply a bare code would name the Reference's own property, so the qualified this
        // is needed to read this entity's field.
        code = this@SubscriptionCodeEntity.code
        link = name?.toDomain()
    }
}
