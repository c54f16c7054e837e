/*
 * Stand-in for the media SDK's dimension extension (dimensions.toPx, not held): density-independent
 * pixels to pixels of the device's screen.
 */
package dimensions

import android.content.res.Resources
import kotlin.math.roundToInt

fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
