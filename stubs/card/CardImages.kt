/*
 * Stand-in for the media SDK's card image helpers (card.coverImage, card.avatarImage, not held):
 * the image model of a card's cover, and of its avatar, round for a user.
 */
package card

import androidx.annotation.DrawableRes
import com.cynotix.model.image.AvatarType
import com.cynotix.model.image.ImageModel
import cards.CardItem
import media.MediaItem
import playlists.Playlist

private fun CardItem.imageUrl(): String? = when (this) {
    is MediaItem -> imageUrl
    is Playlist -> imageUrl
    else -> null
}

fun CardItem.coverImage(@DrawableRes placeholder: Int) = ImageModel(imageUrl(), placeholder = placeholder)

fun CardItem.avatarImage(@DrawableRes placeholder: Int, round: Boolean) =
    ImageModel(imageUrl(), if (round) AvatarType.USER else AvatarType.CARD, placeholder = placeholder)
