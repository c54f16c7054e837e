package app.model.plan

import app.catalog.Product
import app.model.LocalizedString
import app.model.TitledContent
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

/**
 * Declared open because Realm builds proxy subclasses of its model classes.
 */
open class Bundle2(

        @SerializedName("id")
        @Expose
        var id: String? = null,

        @SerializedName("volume")
        @Expose
        var volume: Double? = null,

        @SerializedName("volumeUnit")
        @Expose
        var volumeUnit: String? = null,

        @SerializedName("iconUrl")
        @Expose
        var iconUrl: String? = null,

        @SerializedName("leftover")
        @Expose
        var leftover: Double? = null,

        @SerializedName("leftoverUnit")
        @Expose
        var leftoverUnit: String? = null,

        @SerializedName("percentage")
        @Expose
        var percentage: Double? = null,

        @SerializedName("removeAllowed")
        @Expose
        var removeAllowed: Boolean? = null,

        @SerializedName("name")
        @Expose
        var name: LocalizedString? = null,

        @SerializedName("description")
        @Expose
        var description: LocalizedString? = null,

        @SerializedName("leftoverRounded")
        @Expose
        var leftoverRounded: LocalizedString? = null,

        @SerializedName("type")
        @Expose
        var type: String? = null,

        @SerializedName("accordions")
        @Expose
        var accordions: RealmList<TitledContent>? = null,

        @SerializedName("removeText")
        @Expose
        var removeText: LocalizedString? = null,

        @SerializedName("typeName")
        @Expose
        var typeName: LocalizedString? = null,

        @SerializedName("availableBundles")
        @Expose
        var availableBundles: RealmList<app.model.action.Bundle2>? = null,

        @SerializedName("warning")
        @Expose
        var warning: LocalizedString? = null

) : Serializable, RealmObject() {

    // Pairs fields with Product properties by position rather than by name, e.g. volume goes to
    // weight and percentage to price; a null source field leaves its property null.
    internal fun toDomain(): Product {
        // The constructor gets an empty string when id is null, but the next line assigns the raw
        // id, so it.id can still be null.
        return Product(this.id ?: "").also {
            it.id = this.id
            it.weight = volume
            it.sku = volumeUnit
            it.model = iconUrl
            it.cost = leftover
            it.color = leftoverUnit
            it.price = percentage
            it.inStock = removeAllowed
            it.thumbnail = name?.toDomain()
            it.photo = description?.toDomain()
            it.banner = this.leftoverRounded?.toDomain()
            it.brand = type
            // map builds a new list: a null accordions gives null tags, and an empty one gives an
            // empty list.
            it.tags = this.accordions?.map { accordion -> accordion.toDomain() }
            it.cover = this.removeText?.toDomain()
            it.badge = this.typeName?.toDomain()
            it.labels = this.availableBundles?.map { product -> product.toDomain() }
            it.logo = this.warning?.toDomain() ?: null
        }
    }
}
