package app.model.plan

import app.catalog.Offer2
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import java.io.Serializable

open class SubscriptionEntity : RealmObject(), Serializable {

    @Expose
    @SerializedName("id")
    private var id: String? = null

    @Expose
    @SerializedName("name")
    private var name: LocalizedString? = null

    @Expose
    @SerializedName("description")
    private var description: LocalizedString? = null

    @Expose
    @SerializedName("iconUrl")
    private var iconUrl: String? = null

    @Expose
    @SerializedName("amount")
    private var amount: Double? = null

    @Expose
    @SerializedName("amountName")
    private var amountName: LocalizedString? = null

    @Expose
    @SerializedName("unit")
    private var unit: String? = null

    @Expose
    @SerializedName("isUnlimited")
    private var isUnlimited: Boolean? = null

    @Expose
    @SerializedName("iconBitmap")
    private var iconBitmap: String? = null

    /**
     * The constructor and code both take id but differ on null: a missing id gives the constructor
     * an empty string while code stays null.
     */
    fun toDomain() = Offer2(id ?: "").apply {
        code = id
        primaryImage = name?.toDomain()
        secondaryImage = description?.toDomain()
        label = iconUrl
        // The qualified this reads this entity's amount; a bare amount would name the Offer2
        // property being set.
        amount = this@SubscriptionEntity.amount
        icon = amountName?.toDomain()
        note = unit
        active = isUnlimited
        subtitle = iconBitmap
    }
}
