/*
 * Converts a category list item into a FaqCategory keyed by its id, a missing id becoming -1.
 */
package app.model.category

import app.localization.TextOrResource
import app.faq.FaqCategory
import app.model.LocalizedString
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CategoryItemEntity : Serializable {

    @SerializedName("id")
    private var id: Int? = null

    @SerializedName("title")
    private var title: LocalizedString? = null

    @SerializedName("iconUrl")
    private var iconUrl: String? = null

    fun toDomain() = FaqCategory(id ?: -1).apply {
        media = title?.toDomain()
        // iconUrl is wrapped in a TextOrResource even when it is null.
        category = TextOrResource(iconUrl)
    }
}
