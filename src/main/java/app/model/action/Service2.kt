package app.model.action

import app.localization.content.ContentItem
import app.model.LocalizedString
import app.model.TitledContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Service2 : RealmObject(), Serializable {
    @SerializedName("id") open var id: String? = null
    @Expose @SerializedName("name") open var name: LocalizedString? = null
    @Expose @SerializedName("description") open var description: LocalizedString? = null
    @Expose @SerializedName("removeAllowed") open var removeAllowed: Boolean? = null
    @Expose @SerializedName("reactivateAllowed") open var reactivateAllowed: Boolean? = null
    @Expose @SerializedName("removeText") open var removeText: LocalizedString? = null
    @Expose @SerializedName("priceId") open var priceId: String? = null
    @Expose @SerializedName("priceName") open var priceName: LocalizedString? = null
    @Expose @SerializedName("charge") open var charge: Double? = null
    @Expose @SerializedName("currency") open var currency: String? = null
    @Expose @SerializedName("chargeName") open var chargeName: LocalizedString? = null
    @Expose @SerializedName("iconUrl") open var iconUrl: String? = null
    @Expose @SerializedName("typeName") open var typeName: LocalizedString? = null
    @Expose @SerializedName("type") open var type: String? = null
    @Expose @SerializedName("subscriptionStatus") open var subscriptionStatus: Boolean? = null
    @Expose @SerializedName("nextCharge") open var nextCharge: String? = null
    @Expose @SerializedName("nextChargeText") open var nextChargeText: LocalizedString? = null
    @Expose @SerializedName("volume") open var volume: Double? = null
    @Expose @SerializedName("isUnlimited") open var isUnlimited: Boolean? = null
    @Expose @SerializedName("priority") open var priority: Int? = null
    @Expose @SerializedName("accordions") open var accordeons: RealmList<TitledContent>? = null
    @Expose @SerializedName("warning") open var warning: LocalizedString? = null
    @Expose @SerializedName("selected") open var selected: Boolean = false

    fun toDomain(): ContentItem {
        // A null id gives the item an empty-string identifier, e.g. id = null yields
        // ContentItem(""), while itemKey on the next line still receives the raw, possibly null,
        // id.
        val item = ContentItem(id ?: "")
        item.itemKey = id
        item.primary = name?.toDomain()
        item.leadingIcon = description?.toDomain()
        item.optional = removeAllowed
        item.expanded = reactivateAllowed
        item.logo = removeText?.toDomain()
        item.errorMessage = priceId
        item.leading = priceName?.toDomain()
        item.delay = charge
        item.inputValue = currency
        item.trailing = chargeName?.toDomain()
        item.linkTarget = iconUrl
        item.emblem = typeName?.toDomain()
        item.prompt = type
        item.hidden = subscriptionStatus
        item.subtext = nextCharge
        item.secondary = nextChargeText?.toDomain()
        item.opacity = volume
        item.locked = isUnlimited
        item.count = priority
        // Null accordions leave entries null; otherwise each TitledContent becomes one entry in
        // the same order.
        item.entries = accordeons?.map { it.toDomain() }
        item.extraText = warning?.toDomain()
        item.active = selected
        return item
    }
}
