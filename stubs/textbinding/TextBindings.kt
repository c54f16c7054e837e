/*
 * Stand-in for the media SDK's text binding adapters (textbinding.TextBindings, not held; also
 * named textbinding.TextBindingAdapters): a text, or a title with its subtitle on a second line.
 */
package textbinding

import android.widget.TextView
import adapters.BindingAdapters

object TextBindings {
    @JvmStatic
    fun setText(view: TextView, text: CharSequence?) = BindingAdapters.setText(view, text)

    @JvmStatic
    fun setText(view: TextView, subtitle: CharSequence?, title: CharSequence?) =
        BindingAdapters.setText(view, listOfNotNull(title, subtitle?.takeIf { it.isNotEmpty() }).joinToString("\n"))
}
