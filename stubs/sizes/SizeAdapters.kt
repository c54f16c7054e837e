/*
 * Stand-in for the media SDK's size binding adapters (sizes.SizeAdapters, not held; also named
 * viewadapters.SizeAdapters): a view's height, its vertical padding and its start and end
 * padding, in pixels.
 */
package sizes

import android.view.View

object SizeAdapters {
    @JvmStatic
    fun setHeight(view: View, height: Float) {
        view.layoutParams?.let {
            it.height = height.toInt()
            view.layoutParams = it
        }
    }

    @JvmStatic
    fun setPadding(view: View, padding: Float) =
        view.setPaddingRelative(view.paddingStart, padding.toInt(), view.paddingEnd, padding.toInt())

    @JvmStatic
    fun setLeftSpacing(view: View, spacing: Float) =
        view.setPaddingRelative(spacing.toInt(), view.paddingTop, view.paddingEnd, view.paddingBottom)

    @JvmStatic
    fun setRightSpacing(view: View, spacing: Float) =
        view.setPaddingRelative(view.paddingStart, view.paddingTop, spacing.toInt(), view.paddingBottom)
}
