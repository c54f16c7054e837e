/*
 * Stand-in for the media SDK's image model (com.cynotix.model.image, not held): what its image
 * binders load, a URL shaped by its avatar type, with the colour shown while it is empty, the
 * minimum size and the placeholder drawable.
 */
package com.cynotix.model.image

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

data class ImageModel(
    val url: String?,
    val type: AvatarType = AvatarType.CARD,
    @ColorRes val emptyColor: Int = 0,
    val imageSize: ImageSize? = null,
    @DrawableRes val placeholder: Int = 0
)

enum class AvatarType { USER, CARD, CARD_LIGHT }

data class ImageSize(@DimenRes val minWidthDpSize: Int, @DimenRes val minHeightDpSize: Int)
