package app.model2

import app.model.LocalizedString
import app.subscriptions.Services
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Plan : RealmObject(), Serializable {

    @SerializedName("id") var id: String? = null
    @SerializedName("bundlesUrl") var bundlesUrl: LocalizedString? = null
    @SerializedName("bundles") var bundles: RealmList<Service2>? = null
    @SerializedName("servicesUrl") var servicesUrl: LocalizedString? = null
    @SerializedName("services") var services: RealmList<Service>? = null

    /**
     * A null id becomes an empty string, so Services always gets a non-null id. Null lists stay
     * null rather than becoming empty, and item order is kept.
     */
    internal fun toDomain() = Services(id ?: "").also {
        it.icon = bundlesUrl?.toDomain()
        it.groups = bundles?.map { service -> service.toDomain() }
        it.banner = servicesUrl?.toDomain()
        it.subscriptions = services?.map { service -> service.toDomain() }
    }
}
