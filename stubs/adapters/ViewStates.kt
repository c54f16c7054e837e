/*
 * Stand-in for the media SDK's view state adapter (adapters.ViewStates, not held): whether an
 * image view takes taps, with its tint when one is given.
 */
package adapters

import android.content.res.ColorStateList
import android.widget.ImageView

object ViewStates {
    @JvmStatic
    fun applyState(view: ImageView, enabled: Boolean, tint: ColorStateList?) {
        view.isEnabled = enabled
        tint?.let { view.imageTintList = it }
    }
}
