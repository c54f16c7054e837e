package app.model2

import app.model.LocalizedString
import app.subscriptions.BundleServicesGroup
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class Service2(

        @SerializedName("type")
        var type: String? = null,

        @SerializedName("typeName")
        var typeName: LocalizedString? = null,

        @SerializedName("availableBundles")
        var availableBundles: RealmList<Offer2>? = null,

        @SerializedName("selected")
        var selected: Int? = null) : Serializable, RealmObject() {

    fun toDomain(): BundleServicesGroup {
        // Matching is exact and case-sensitive, e.g. "data" or a null type falls to Fallback.
        val groupType = when (this.type) {
            "VOICE" -> BundleServicesGroup.GroupType.Secondary
            "DATA" -> BundleServicesGroup.GroupType.Primary
            "SMS" -> BundleServicesGroup.GroupType.Tertiary
            else -> BundleServicesGroup.GroupType.Fallback
        }
        return BundleServicesGroup(groupType).apply {
            icon = typeName?.toDomain()
            val services = availableBundles?.map { it.toDomain() }
            // First resets every converted service to inactive.
            services?.forEach { it.isActive = false }

            // Only the service at the selected index is marked active
            this@Service2.selected?.let {
                // getOrNull makes a negative or out-of-range index, such as 3 with three services,
                // select nothing instead of throwing.
                services?.getOrNull(it)?.isActive = true
            }

            // A null availableBundles leaves services null.
            this.services = services
        }
    }

}
