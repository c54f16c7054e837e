/*
 * Stand-in for the media SDK's image view binding adapters (adapters.ImageViewAdapters, not held;
 * also named views.ImageViewAdapters): the checked state of an icon.
 */
package adapters

import android.widget.ImageView

object ImageViewAdapters {
    @JvmStatic
    fun bindChecked(view: ImageView, checked: Boolean) {
        view.isActivated = checked
    }
}
