/*
 * Stand-in for the media SDK's dimension helper (ui.Dimens, not held): density-independent pixels
 * in pixels of the screen.
 */
package ui

import android.content.res.Resources

object Dimens {
    fun dp(value: Int): Float = value * Resources.getSystem().displayMetrics.density
}
