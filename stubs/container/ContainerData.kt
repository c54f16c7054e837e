/*
 * Stand-ins for the media SDK's content containers (package container, not held; its files also
 * name them under cp, containers and modules, which now point here): a module's data, its info and
 * content as the module views read them, the state a module list hands each row, and the helper
 * that turns a container's image into an image model.
 */
package container

import androidx.annotation.DrawableRes
import com.cynotix.model.image.ImageModel
import cards.CardItem

data class ContainerData(
    val id: String,
    val info: ContainerInfo,
    val items: List<CardItem> = emptyList(),
    val isSelected: Boolean = false,
    val expanded: Boolean = false
) {
    fun content() = Content(this)

    class Content(private val data: ContainerData) {
        fun items(): List<CardItem> = data.items
        fun title(): String = data.info.name
        fun expanded(): Boolean = data.expanded
        fun image(): String? = data.info.imageUrl
        fun imageKey(): String? = data.info.imageFormat
    }
}

data class ContainerInfo(
    val name: String,
    val imageUrl: String? = null,
    val imageFormat: String? = null,
    val isLiked: Boolean = false
)

/** The row a module holds in its list. */
data class ItemState(val position: Int)

object ModuleHelper {
    /** The image of a container: its URL, and its format key when the URL has none. */
    fun buildImage(url: String?, format: String?, @DrawableRes placeholder: Int) =
        ImageModel(url?.takeIf { it.isNotEmpty() } ?: format, placeholder = placeholder)
}
