package app.model.action

import app.localization.content.ContentGroup
import app.model.LocalizedString
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable

open class SebAccount : RealmObject(), Serializable {
    @Expose @SerializedName("account") open var account: String? = null
    @Expose @SerializedName("name") open var name: String? = null
    @Expose @SerializedName("nickname") open var nickname: String? = null
    @Expose @SerializedName("multiAccount") open var multiAccount: Boolean? = null
    @Expose @SerializedName("productTypes") open var productTypes: RealmList<String>? = null
    @Expose @SerializedName("created") open var created: String? = null
    @Expose @SerializedName("status") open var status: String? = null
    @Expose @SerializedName("statusText") open var statusText: LocalizedString? = null
    @Expose @SerializedName("url") open var url: LocalizedString? = null
    @Expose @SerializedName("bundles") open var bundles: RealmList<Leftover>? = null

    fun toDomain(): ContentGroup {
        val group = ContentGroup()
        group.groupTitle = account
        group.category = name
        group.footnote = nickname
        group.collapsible = multiAccount
        group.keywords = productTypes
        group.prefix = created
        group.suffix = status
        group.leadingText = statusText?.toDomain()
        group.trailingText = url?.toDomain()
        // Null bundles leave buttons null, an empty list yields an empty list, and each converted
        // button keeps its element's position.
        group.buttons = bundles?.map { it.toDomain() }
        return group
    }
}
