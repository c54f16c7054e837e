/*
 * Stand-in for the media SDK's layout direction helper (layout.LayoutDirection, not held): whether
 * the default locale is written right to left.
 */
package layout

import android.text.TextUtils
import android.view.View
import java.util.Locale

object LayoutDirection {
    fun isRightToLeft() = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
}
