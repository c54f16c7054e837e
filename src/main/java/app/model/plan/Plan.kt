package app.model.plan

import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Plan(
        @SerializedName("country")
        @Expose
        var country: SubscriptionCodeEntity? = null,

        @SerializedName("bundles")
        @Expose
        var bundles: RealmList<Bundle2>? = null,

        @SerializedName("basic")
        @Expose
        var basic: SubscriptionInfoEntity? = null,

        @SerializedName("parameters")
        @Expose
        var parameters: RealmList<SubscriptionEntity>? = null,

        @SerializedName("type")
        @Expose
        var type: String? = null,

        @SerializedName("name")
        @Expose
        var name: LocalizedString? = null,

        @SerializedName("backgroundUrl")
        @Expose
        var backgroundUrl: String? = null
) : Serializable, RealmObject() {
    /**
     * The return type is written in full because this class is also named Plan. Fields map to
     * properties by position, not by name, e.g. type fills title and backgroundUrl fills footer.
     */
    fun toDomain(): app.catalog.Plan {
        return app.catalog.Plan().also {
            it.reference = this.country?.toDomain()
            it.products = this.bundles?.map { profile -> profile.toDomain() }
            it.settings = this.basic?.toDomain()
            it.offers = this.parameters?.map { offer -> offer.toDomain() }
            it.title = this.type
            it.image = this.name?.toDomain()
            it.footer = this.backgroundUrl
        }

    }
}
