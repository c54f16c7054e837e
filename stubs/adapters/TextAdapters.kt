/*
 * Stand-in for the media SDK's text binding adapters (adapters.TextAdapters, not held; also named
 * under textbinding and viewadapters): sets a text only when it changed, so the cursor and
 * selection of an unchanged text stay.
 */
package adapters

import android.widget.TextView

object TextAdapters {
    @JvmStatic
    fun setTextIfChanged(view: TextView, text: CharSequence?) = BindingAdapters.setText(view, text)

    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = BindingAdapters.setText(view, text)
}
