/*
 * Stand-ins for the media SDK's message text formatting (package formatting, not held; also named
 * textformat): a message's mentions of users as tappable "@name" spans, the tap handed to the
 * style; and where a replied-to message stands in the loaded chat.
 */
package formatting

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import chat.Mention

interface FormatStyle {
    fun onMentionClick(mention: Mention) {}
}

/** OLDED: older than the messages the list holds; LOADED: in the list. */
enum class MessageState { LOADED, OLDED }

object TextFormatter {

    fun format(context: Context, text: String?, mentions: List<Mention>?, style: FormatStyle?): CharSequence {
        val result = SpannableStringBuilder(text.orEmpty())
        mentions.orEmpty().forEach { mention ->
            val name = "@${mention.name}"
            val start = result.indexOf(name)
            if (start >= 0) {
                result.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        style?.onMentionClick(mention)
                    }
                }, start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return result
    }

    fun prepareForDisplay(text: CharSequence): CharSequence = text.trim()
}
