package app.model.action

import app.localization.content.ContentDocument
import app.model.LocalizedString
import app.model.account.AccountGroupEntity
import app.model.plan.Plan
import app.model.plan.SubscriptionCodeEntity
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Subscriber : RealmObject(), Serializable {
    @Expose @SerializedName("id") open var id: String? = null
    @Expose @SerializedName("country") open var country: SubscriptionCodeEntity? = null
    @Expose @SerializedName("balance") open var balance: Double? = null
    @Expose @SerializedName("topUpAmount") open var topUpAmount: Double? = null
    @Expose @SerializedName("balanceName") open var balanceName: LocalizedString? = null
    @Expose @SerializedName("bundles") open var bundles: RealmList<Tariff>? = null
    @Expose @SerializedName("state") open var state: StateActionEntity? = null
    @Expose @SerializedName("services") open var services: RealmList<Service2>? = null
    @Expose @SerializedName("status") open var status: ActionCardEntity? = null
    @Expose @SerializedName("nps") open var nps: Survey? = null
    @Expose @SerializedName("roaming") open var roaming: Plan? = null
    @Expose @SerializedName("sebOwner") open var sebOwner: AccountGroupEntity? = null
    @Expose @SerializedName("sebMember") open var sebMember: SebAccount? = null
    @Expose @SerializedName("sebOwnerUrl") open var sebOwnerUrl: LocalizedString? = null
    open var currentTime: String? = null

    fun toDomain(): ContentDocument {
        // A missing id becomes an empty-string document identifier rather than null.
        val document = ContentDocument(id ?: "")
        document.contentRule = country?.toDomain()
        document.scale = balance
        document.duration = topUpAmount
        document.titleText = balanceName?.toDomain()
        // Each Tariff in bundles becomes one section, keeping list order; a null list leaves
        // sections null.
        document.sections = bundles?.map { it.toDomain() }
        document.media = state?.toDomain()
        document.items = services?.map { it.toDomain() }
        document.caption = status?.toDomain()
        document.image = nps?.toDomain()
        document.detail = sebOwner?.toDomain()
        document.ref = roaming?.toDomain()
        document.group = sebMember?.toDomain()
        document.banner = sebOwnerUrl?.toDomain()
        document.locale = currentTime
        return document
    }
}
