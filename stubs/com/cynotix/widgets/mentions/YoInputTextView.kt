/*
 * Stand-in for the media SDK's mention-aware text field (com.cynotix.widgets.mentions, not held):
 * an edit text whose text is a MentionsEditable. After each change it tells its listener the plain
 * text and its receiver the @ query at the cursor, if any; insertMention puts the user's name in
 * place of that query as a coloured span. With avoid-prefix-on-tap, a tap inside a mention moves
 * the cursor past it.
 */
package com.cynotix.widgets.mentions

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import chat.Mention
import mention.MentionsEditable
import suggestions.MentionSpanConfig
import suggestions.MentionTextListener
import suggestions.SuggestionsVisibilityManager
import tokenization.QueryTokenReceiver
import tokenization.Tokenizer

class YoInputTextView(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    var mentionSpanConfig: MentionSpanConfig = MentionSpanConfig.Builder().build()
    var tokenizer: Tokenizer? = null
    var suggestionsVisibilityManager: SuggestionsVisibilityManager? = null
    var queryTokenReceiver: QueryTokenReceiver? = null
    private var avoidPrefixOnTap = false
    private var messageTextListener: MentionTextListener? = null

    init {
        setEditableFactory(object : Editable.Factory() {
            override fun newEditable(source: CharSequence) = MentionsEditable(source)
        })
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                messageTextListener?.onMessageChanged(s.toString())
                val query = tokenizer?.findQuery(s, selectionStart)
                queryTokenReceiver?.onQueryTokenReceived(query)
                suggestionsVisibilityManager?.onSuggestionsVisibilityChanged(query != null)
            }
        })
    }

    fun getMentionsText(): MentionsEditable = text as? MentionsEditable ?: MentionsEditable(text ?: "")

    fun setAvoidPrefixOnTap(avoid: Boolean) {
        avoidPrefixOnTap = avoid
    }

    fun setMessageTextListener(listener: MentionTextListener) {
        messageTextListener = listener
    }

    fun insertMention(mention: Mention) {
        val editable = text ?: return
        val cursor = selectionStart.coerceAtLeast(0)
        val start = tokenizer?.findQuery(editable, cursor)?.let { cursor - it.keywords.length - 1 } ?: cursor
        val name = "@${mention.name}"
        editable.replace(start, cursor, "$name ")
        editable.setSpan(
            MentionsEditable.MentionSpan(mention, name, mentionSpanConfig.textColor),
            start, start + name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSelection(start + name.length + 1)
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        if (!avoidPrefixOnTap || selStart != selEnd) return
        val span = (text as? MentionsEditable)?.mentionSpans?.firstOrNull {
            selStart > text!!.getSpanStart(it) && selStart < text!!.getSpanEnd(it)
        } ?: return
        setSelection(text!!.getSpanEnd(span))
    }
}
