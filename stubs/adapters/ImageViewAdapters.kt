/*
 * Stand-in for the media SDK's image view binding adapters (adapters.ImageViewAdapters, not held;
 * also named views.ImageViewAdapters): the checked state of an icon; a view shown, hidden or kept
 * in place, selected, or enabled (dimmed when not).
 */
package adapters

import android.view.View
import android.widget.ImageView

object ImageViewAdapters {
    @JvmStatic
    fun bindChecked(view: ImageView, checked: Boolean) {
        view.isActivated = checked
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setInvisible(view: View, invisible: Boolean) {
        view.visibility = if (invisible) View.INVISIBLE else View.VISIBLE
    }

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    /** A disabled view is dimmed when dim is set. */
    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean, dim: Boolean) {
        view.isEnabled = enabled
        view.alpha = if (!enabled && dim) 0.5f else 1f
    }
}
