/*
 * Stand-ins for the media SDK's mention input settings (package suggestions, not held): the
 * colours of a mention in the text, plain and selected; the listener told the plain text after
 * each change; and the owner that shows the suggestions list.
 */
package suggestions

import android.graphics.Color

class MentionSpanConfig private constructor(
    val textColor: Int,
    val backgroundColor: Int,
    val selectedTextColor: Int,
    val selectedBackgroundColor: Int
) {
    class Builder {
        private var textColor = Color.BLUE
        private var backgroundColor = Color.TRANSPARENT
        private var selectedTextColor = Color.WHITE
        private var selectedBackgroundColor = Color.BLUE

        fun setTextColor(color: Int) = apply { textColor = color }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun setSelectedTextColor(color: Int) = apply { selectedTextColor = color }
        fun setSelectedBackgroundColor(color: Int) = apply { selectedBackgroundColor = color }

        fun build() = MentionSpanConfig(textColor, backgroundColor, selectedTextColor, selectedBackgroundColor)
    }
}

interface MentionTextListener {
    fun onMessageChanged(message: String)
}

interface SuggestionsVisibilityManager {
    fun hasActiveSuggestions(): Boolean

    fun onSuggestionsVisibilityChanged(visible: Boolean)
}
