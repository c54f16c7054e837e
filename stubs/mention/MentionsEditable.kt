/*
 * Stand-in for the media SDK's mention-aware text (mention.MentionsEditable, not held): an
 * editable text whose mentions are spans, each with its user and the name it shows.
 */
package mention

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import chat.Mention

class MentionsEditable(text: CharSequence) : SpannableStringBuilder(text) {

    class MentionSpan(val mention: Mention, val displayString: String, color: Int) : ForegroundColorSpan(color)

    val mentionSpans: List<MentionSpan>
        get() = getSpans(0, length, MentionSpan::class.java).toList()
}
