/*
 * Suggestion field that opens its list on every touch and filters again when it gains focus. It
 * always filters with an empty query, so typed text never narrows the list.
 */
package com.solvarel.dmvno.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

import com.solvarel.dmvno.adapter.RadioDao

class InstantAutoCompleteView : AppCompatAutoCompleteTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused && adapter != null) {
            performFiltering("", 0)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        showDropDown()
        return super.onTouchEvent(event)
    }

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        super.performFiltering("", 0)
    }

    override fun replaceText(text: CharSequence?) {
        // With a RadioDao adapter, picking a suggestion leaves the field's text unchanged.
        if (adapter is RadioDao) {
            return
        }

        super.replaceText(text)
    }

    /**
     * Returning true lets filtering run even when no text has been typed.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }
}
