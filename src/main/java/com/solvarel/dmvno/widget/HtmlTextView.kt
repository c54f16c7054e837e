/*
 * Shows its text rendered as HTML: every time the text changes, the current string is parsed again
 * into styled Spanned text and set back. Parsing uses the mode-based Html API on Android N and
 * later, and the older single-argument call before that.
 */
package com.solvarel.dmvno.widget

import android.content.Context
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.solvarel.dmvno.widget.SimpleTextWatcher

class HtmlTextView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // Re-parses the text as HTML after every edit
    private val textChangedListener by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                reapplyHtml()
            }
        }
    }

    init {
        addTextChangedListener(textChangedListener)
    }

    private fun reapplyHtml() {
        // The watcher is detached while the parsed text is set, because setting text fires
        // afterTextChanged, which would call reapplyHtml again without end.
        removeTextChangedListener(textChangedListener)
        text = parseHtml(text.toString())
        addTextChangedListener(textChangedListener)
    }

    private fun parseHtml(s: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(s)
        }
    }
}
