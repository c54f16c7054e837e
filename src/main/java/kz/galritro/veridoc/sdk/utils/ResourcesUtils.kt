/*
 * Resource helpers: an orientation check, which also picks the argument order when the overlay's
 * measured boundaries are requested, and a lookup that returns a string in a chosen language.
 */
package kz.galritro.veridoc.sdk.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Rect

import java.util.Locale

import kz.galritro.veridoc.sdk.model.Language
import kz.galritro.veridoc.sdk.ui.CameraCaptureOverlay

class ResourcesUtils {
    companion object {
        fun isLandscapeScreenOrientation(resources: Resources): Boolean {
            return resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        }

        fun getMeasuredOverlayBoundaries(width: Int, height: Int, resources: Resources,
                                         overlayOld: CameraCaptureOverlay): Rect {
            // Width and height are swapped for every orientation except landscape
            return when (resources.configuration.orientation) {
                Configuration.ORIENTATION_LANDSCAPE -> overlayOld.getMeasuredOverlayBoundaries(width, height)
                else -> overlayOld.getMeasuredOverlayBoundaries(height, width)
            }
        }

        fun getLocaleStringResource(lang: Language, resourceId: Int, context: Context): String {
            val result: String
            // DEFAULT reads the string with the context's current locale.
            if (lang == Language.DEFAULT) {
                result = context.resources.getString(resourceId)
            } else {
                // The enum constant's name is passed as the language.
                val locale = Locale(lang.name)
                // The current configuration is copied and a new context is built from the copy, so
                // the app's own resources keep their locale.
                val configuration = Configuration(context.resources.configuration)
                configuration.setLocale(locale)
                // getText may return styled text, and toString drops the styling, so both branches
                // return plain strings.
                result = context.createConfigurationContext(configuration).getText(resourceId).toString()
            }
            return result
        }
    }
}
