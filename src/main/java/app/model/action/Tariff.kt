package app.model.action

import app.localization.content.ContentSection
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * One bundle of the dashboard reply (stored as "DashboardBundleDTO"); the fields and their order
 * follow that stored schema.
 */
open class Tariff : RealmObject(), Serializable {
    @Expose @SerializedName("id") open var id: String? = null
    @Expose @SerializedName("volume") open var volume: Double? = null
    @Expose @SerializedName("volumeUnit") open var volumeUnit: String? = null
    @Expose @SerializedName("leftover") open var leftover: Double? = null
    @Expose @SerializedName("leftoverUnit") open var leftoverUnit: String? = null
    @Expose @SerializedName("percentage") open var percentage: Double? = null
    @Expose @SerializedName("charge") open var charge: Double? = null
    @Expose @SerializedName("removeAllowed") open var removeAllowed: Boolean? = null
    @Expose @SerializedName("removeText") open var removeText: LocalizedString? = null
    @Expose @SerializedName("chargeName") open var chargeName: LocalizedString? = null
    @Expose @SerializedName("iconUrl") open var iconUrl: String? = null
    @Expose @SerializedName("priceName") open var priceName: LocalizedString? = null
    @Expose @SerializedName("name") open var name: LocalizedString? = null
    @Expose @SerializedName("description") open var description: LocalizedString? = null
    @Expose @SerializedName("leftoverRounded") open var leftoverRounded: LocalizedString? = null
    @Expose @SerializedName("hint") open var hint: String? = null
    @Expose @SerializedName("type") open var type: String? = null
    @Expose @SerializedName("typeName") open var typeName: LocalizedString? = null
    @Expose @SerializedName("availableBundles") open var availableBundles: RealmList<Bundle2>? = null
    @Expose @SerializedName("warning") open var warning: LocalizedString? = null

    /**
     * Each field goes to the section field of the same kind, in declaration order; null stays null.
     */
    fun toDomain(): ContentSection {
        val section = ContentSection(id)
        // The string fields after id go to key, code, heading, subheading and summary in that
        // order, so iconUrl ends up in heading.
        section.key = volumeUnit
        section.code = leftoverUnit
        section.heading = iconUrl
        section.subheading = hint
        section.summary = type
        // A leftover of 2.5 out of a volume of 10 arrives as score 2.5 and ratio 10; the numbers
        // are not divided or rounded here.
        section.ratio = volume
        section.score = leftover
        section.rating = percentage
        section.maxWidth = charge
        section.expanded = removeAllowed
        // Each localized text is converted only when present, so a missing warning leaves help
        // null.
        section.banner = removeText?.toDomain()
        section.emptyText = chargeName?.toDomain()
        section.errorText = priceName?.toDomain()
        section.action = name?.toDomain()
        section.badge = description?.toDomain()
        section.icon = leftoverRounded?.toDomain()
        section.divider = typeName?.toDomain()
        section.help = warning?.toDomain()
        // A null bundle list leaves blocks null; otherwise each Bundle2 becomes one block, in list
        // order.
        section.blocks = availableBundles?.map { it.toDomain() }
        return section
    }
}
