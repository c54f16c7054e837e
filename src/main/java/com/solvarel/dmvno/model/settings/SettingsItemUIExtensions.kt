/*
 * Gives settings rows a top margin in pixels: the REPLACE_SIM_CARD item gets 24dp, every other id
 * gets none.
 */
package com.solvarel.dmvno.model.settings

import android.content.Context
import android.util.TypedValue
import app.settings.SettingsItem

fun SettingsItem.getMarginTop(context: Context): Int {
    return when (id) {
        "REPLACE_SIM_CARD" -> {
            // The dp value is scaled by display density, e.g. 24dp at density 2.0 gives 48px, and
            // toInt truncates any fraction.
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics)
                .toInt()
        }

        else -> {
            0
        }
    }
}
