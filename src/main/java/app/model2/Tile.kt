package app.model2

import app.localization.TextOrResource
import app.model.LocalizedString
import app.subscriptions.ExtraService
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Tile(
        @SerializedName("type")
        private val type: String? = null,

        @SerializedName("title")
        private val title: LocalizedString? = null,

        @SerializedName("description")
        private val description: LocalizedString? = null,

        @SerializedName("image")
        private val image: String? = null,

        @SerializedName("badgeValue")
        private val badgeValue: LocalizedString? = null,

        @SerializedName("isConnected")
        private val isConnected: Boolean? = null,

        @SerializedName("deeplink")
        private val deeplink: String? = null
) : Serializable {


    /**
     * type becomes the constructor argument, empty when null; a missing isConnected counts as not
     * connected.
     */
    internal fun toDomain(): ExtraService {
        return ExtraService(type ?: "").apply {
            // this@Tile is needed because ExtraService has its own image property, which receives
            // the title, while the Tile's image string goes into category.
            this.image = this@Tile.title?.toDomain()
            this.banner = this@Tile.description?.toDomain()
            category = TextOrResource(this@Tile.image)
            logo = badgeValue?.toDomain()
            isActive = isConnected ?: false
            label = deeplink
        }
    }
}
