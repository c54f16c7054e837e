package app.model2

import app.localization.TextOrResource
import app.model.LocalizedString
import app.model.TitledContent
import app.subscriptions.BundleService
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Offer2(

        @SerializedName("id")
        var id: String? = null,

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("typeName")
        var typeName: LocalizedString? = null,

        @SerializedName("name")
        var name: LocalizedString? = null,

        @SerializedName("additionalName")
        var additionalName: LocalizedString? = null,

        @SerializedName("description")
        var description: LocalizedString? = null,

        @SerializedName("additionalDescription")
        var additionalDescription: LocalizedString? = null,

        @SerializedName("iconUrl")
        var iconUrl: String? = null,

        @SerializedName("priceId")
        var priceId: String? = null,

        @SerializedName("priceName")
        var priceName: LocalizedString? = null,

        @SerializedName("currency")
        var currency: String? = null,

        @SerializedName("charge")
        var charge: Double? = null,

        @SerializedName("chargeName")
        var chargeName: LocalizedString? = null,

        @SerializedName("volume")
        var volume: Double? = null,

        @SerializedName("volumeUnit")
        var volumeUnit: String? = null,

        @SerializedName("volumeRounded")
        var volumeRounded: LocalizedString? = null,

        @SerializedName("volumeName")
        var volumeName: LocalizedString? = null,

        @SerializedName("isUnlimited")
        var isUnlimited: Boolean? = null,

        @SerializedName("accordions")
        var accordions: RealmList<TitledContent>? = null,

        @SerializedName("unit")
        var unit: String? = null,

        @SerializedName("priority")
        var priority: Double? = null

) : Serializable, RealmObject() {
    // Being transient, this field is ignored by Realm and skipped by Gson's default exclusion of
    // transient fields, so it stays false after loading unless set in memory.
    @SerializedName("selected")
    @Transient
    var selected: Boolean = false

    // The BundleService is keyed by id, with an empty string when id is null; the remaining
    // properties are filled by position rather than by matching names.
    fun toDomain() =
            BundleService(id ?: "").apply {
                this.name = type
                icon = typeName?.toDomain()
                // Inside apply, unqualified names resolve to BundleService members first, so
                // this@Offer2 is needed wherever both types have a property of the same name, as
                // with name and description.
                image = this@Offer2.name?.toDomain()
                banner = additionalName?.toDomain()
                logo = this@Offer2.description?.toDomain()
                // The raw iconUrl, possibly null, is wrapped in TextOrResource instead of being
                // converted like the LocalizedString fields.
                category = TextOrResource(iconUrl)
                description = currency
                rate = charge
                thumbnail = chargeName?.toDomain()
                badge = volumeName?.toDomain()
                label = unit
                isActive = selected
            }
}
