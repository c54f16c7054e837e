package app.model.action

import app.localization.content.ContentBlock
import app.model.LocalizedString
import app.model.TitledContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * A bundle that can be added (stored as "AvailableBundleDTO"); the fields and their order follow
 * that stored schema.
 */
open class Bundle2 : RealmObject(), Serializable {
    /**
     * Realm needs the class and its persisted properties to be open, and each field is nullable
     * because any key can be missing from the reply.
     */
    @Expose @SerializedName("id") open var id: String? = null
    @Expose @SerializedName("name") open var name: LocalizedString? = null
    @Expose @SerializedName("description") open var description: LocalizedString? = null
    @Expose @SerializedName("priceId") open var priceId: String? = null
    @Expose @SerializedName("priceName") open var priceName: LocalizedString? = null
    @Expose @SerializedName("charge") open var charge: Double? = null
    @Expose @SerializedName("currency") open var currency: String? = null
    @Expose @SerializedName("chargeName") open var chargeName: LocalizedString? = null
    @Expose @SerializedName("volume") open var volume: Double? = null
    @Expose @SerializedName("volumeUnit") open var volumeUnit: String? = null
    @Expose @SerializedName("volumeName") open var volumeName: LocalizedString? = null
    @Expose @SerializedName("iconUrl") open var iconUrl: String? = null
    @Expose @SerializedName("isUnlimited") open var isUnlimited: Boolean? = null
    @Expose @SerializedName("unit") open var unit: String? = null
    @Expose @SerializedName("volumeRounded") open var volumeRounded: LocalizedString? = null
    @Expose @SerializedName("type") open var type: String? = null
    @Expose @SerializedName("typeName") open var typeName: LocalizedString? = null
    @Expose @SerializedName("priority") open var priority: Double? = null
    @Expose @SerializedName("additionalName") open var additionalName: LocalizedString? = null
    @Expose @SerializedName("additionalDescription") open var additionalDescription: LocalizedString? = null
    @Expose @SerializedName("accordeons") open var accordeons: RealmList<TitledContent>? = null
    @Expose @SerializedName("subscriptionStatus") open var subscriptionStatus: Boolean? = null
    @Expose @SerializedName("reactivateAllowed") open var reactivateAllowed: Boolean? = null
    @Expose @SerializedName("warning") open var warning: LocalizedString? = null

    /**
     * Each field goes to the block field of the same kind, in declaration order; null stays null.
     */
    fun toDomain(): ContentBlock {
        val block = ContentBlock(id)
        // The string fields fill the string slots in turn: priceId, the first after id, goes to
        // kind, and type, the last, goes to color.
        block.kind = priceId
        block.alt = currency
        block.url = volumeUnit
        block.link = iconUrl
        block.label = unit
        block.color = type
        // Localized text is converted only when present, so a missing description leaves subtitle
        // null.
        block.title = name?.toDomain()
        block.subtitle = description?.toDomain()
        block.placeholder = priceName?.toDomain()
        block.hint = chargeName?.toDomain()
        block.note = volumeName?.toDomain()
        block.footer = volumeRounded?.toDomain()
        block.description = typeName?.toDomain()
        block.caption = additionalName?.toDomain()
        block.tooltip = additionalDescription?.toDomain()
        block.header = warning?.toDomain()
        // The three numbers are copied unchanged, so a charge of 4.99 comes out as weight 4.99 and
        // a missing priority as a null height.
        block.weight = charge
        block.width = volume
        block.height = priority
        block.enabled = isUnlimited
        block.visible = subscriptionStatus
        block.required = reactivateAllowed
        // A null list stays null and an empty list gives an empty list; each entry is converted on
        // its own, in list order.
        block.labels = accordeons?.map { it.toDomain() }
        return block
    }
}
