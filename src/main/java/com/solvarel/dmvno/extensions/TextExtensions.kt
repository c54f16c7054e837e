package com.solvarel.dmvno.extensions

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView

/** The field's text, trimmed; empty when there is none. */
fun TextView.textValue(): String = text?.toString()?.trim() ?: ""

/** The field's text, trimmed, or null when empty. */
fun TextView.getTextOrNull(): String? = textValue().ifEmpty { null }

/** Links of the text drawn without their underline. */
fun TextView.stripUnderlines() {
    val spannable = text as? Spannable ?: return
    for (span in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        spannable.removeSpan(span)
        spannable.setSpan(object : URLSpan(span.url) {
            override fun updateDrawState(ds: android.text.TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, start, end, 0)
    }
    text = spannable
}

/** A tap on the end drawable (the clear icon) hands the field to onClear. */
@SuppressLint("ClickableViewAccessibility")
fun TextView.setClearDrawableClickHandler(onClear: (TextView) -> Unit) {
    setOnTouchListener { view, event ->
        val drawable = compoundDrawablesRelative[2]
        if (event.action == MotionEvent.ACTION_UP && drawable != null && event.x >= view.width - view.paddingEnd - drawable.bounds.width()) {
            onClear(this)
            true
        } else false
    }
}

/** The field's text under the names the screens read it by. */
object EditTextUtils {
    fun getText(editText: EditText?): String = editText?.textValue() ?: ""
}

/** The field's text, trimmed (EditTextUtils.getText as a function). */
fun getText(view: TextView?): String = view?.textValue() ?: ""
