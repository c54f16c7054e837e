package app.model2

import app.model.LocalizedString
import app.model.TitledContent
import app.localization.TextOrResource
import app.subscriptions.SubscriptionService
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Service : RealmObject(), Serializable {

    @SerializedName("id") var id: String? = null
    @SerializedName("type") var type: String? = null
    @SerializedName("typeName") var typeName: LocalizedString? = null
    @SerializedName("name") var name: LocalizedString? = null
    @SerializedName("description") var description: LocalizedString? = null
    @SerializedName("iconUrl") var iconUrl: String? = null
    @SerializedName("removeAllowed") var removeAllowed: Boolean? = null
    @SerializedName("removeText") var removeText: LocalizedString? = null
    @SerializedName("reactivateAllowed") var reactivateAllowed: Boolean? = null
    @SerializedName("priceId") var priceId: String? = null
    @SerializedName("priceName") var priceName: LocalizedString? = null
    @SerializedName("currency") var currency: String? = null
    @SerializedName("charge") var charge: Double? = null
    @SerializedName("chargeName") var chargeName: LocalizedString? = null
    @SerializedName("nextCharge") var nextCharge: String? = null
    @SerializedName("nextChargeText") var nextChargeText: LocalizedString? = null
    @SerializedName("subscriptionStatus") var subscriptionStatus: Boolean? = null
    @SerializedName("volume") var volume: Double? = null
    @SerializedName("isUnlimited") var isUnlimited: Boolean? = null
    @SerializedName("accordions") var accordions: RealmList<TitledContent>? = null
    @SerializedName("warning") var warning: LocalizedString? = null
    @SerializedName("priority") var priority: Int? = null
    /**
     * This is the only non-nullable field, and it starts as false before any JSON value is
     * applied.
     */
    @SerializedName("selected") var selected: Boolean = false

    /**
     * A null id becomes an empty string. Most other properties of the result stay null when their
     * source is null.
     */
    internal fun toDomain() = SubscriptionService(id ?: "").also {
        it.name = type
        it.icon = typeName?.toDomain()

        it.image = name?.toDomain()
        it.banner = description?.toDomain()
        // The icon URL is wrapped even when it is null, so category itself is never null.
        it.category = TextOrResource(iconUrl)

        it.featured = removeAllowed
        it.logo = removeText?.toDomain()

        it.enabled = reactivateAllowed
        it.thumbnail = priceName?.toDomain()
        it.description = currency
        it.rate = charge
        it.badge = chargeName?.toDomain()
        it.cover = nextChargeText?.toDomain()
        // Sections are converted one by one in list order. A null list leaves details null, not
        // empty.
        it.details = accordions?.map { accordion -> accordion.toDomain() }
        it.header = warning?.toDomain()

        it.visible = subscriptionStatus
        // Because selected is non-nullable, isActive always receives a definite true or false.
        it.isActive = selected
    }
}
