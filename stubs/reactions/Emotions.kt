/*
 * Stand-ins for the media SDK's reactions (not held; also named under chat and models, which now
 * point here): a reaction that floats up the chat, with the one it replaces, and the
 * action a reaction button sends, found by the button's type.
 */
package reactions

import com.cynotix.model.image.AvatarType
import com.cynotix.model.image.ImageModel

data class EmotionItem(val imageUrl: String, val previousImageUrl: String? = null) {
    fun emotion() = ImageModel(imageUrl, AvatarType.USER)

    fun previousEmotion() = previousImageUrl?.let { ImageModel(it, AvatarType.USER) }
}

enum class ControlAction(val type: String) {
    LIKE("like"), LOVE("love"), LAUGH("laugh"), WOW("wow"), UNKNOWN("");

    companion object {
        fun from(type: String) = values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
