/*
 * Stand-in for the media SDK's image-model extension on a container's image (imageModel, not
 * held): the URL, or the format key when there is no URL, with the placeholder.
 */
package imagemodels

import androidx.annotation.DrawableRes
import container.ModuleHelper

fun String?.imageModel(key: String?, @DrawableRes placeholder: Int) =
    ModuleHelper.buildImage(this, key, placeholder)
