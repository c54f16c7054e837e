/*
 * Converts a category detail, a plain Gson class with no Realm storage, into a FaqArticle keyed by
 * its id.
 */
package app.model.category

import app.faq.FaqArticle
import app.model.LocalizedString
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CategoryDetailEntity : Serializable {

    @SerializedName("id")
    private var id: Int? = null

    @SerializedName("categoryId")
    private var categoryId: Int? = null

    @SerializedName("title")
    private var title: LocalizedString? = null

    @SerializedName("content")
    private var content: LocalizedString? = null

    @SerializedName("operator")
    private var operator: String? = null

    /**
     * A missing id becomes -1, so the FaqArticle constructor always gets an Int.
     */
    fun toDomain() = FaqArticle(id ?: -1).apply {
        position = categoryId
        previous = title?.toDomain()
        next = content?.toDomain()
        // Only the exact string "yes" gives true; "Yes", "no" or a null operator all give false.
        published = operator == "yes"
    }
}
