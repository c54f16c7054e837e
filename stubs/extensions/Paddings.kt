/*
 * Stand-in for the media SDK's padding extension (extensions.updatePaddings, not held): sets the
 * paddings given and keeps the others.
 */
package extensions

import android.view.View

fun View.updatePaddings(
    left: Int = paddingLeft,
    top: Int = paddingTop,
    right: Int = paddingRight,
    bottom: Int = paddingBottom
) = setPadding(left, top, right, bottom)
