/*
 * Stand-in for the media SDK's swipe-to-dismiss layout
 * (com.cynotix.common.widgets.swipedismisslayout, not held): a layout that follows a sideways
 * drag and, released past a third of its width, tells its listener it was dismissed; a shorter
 * drag springs back.
 */
package com.cynotix.common.widgets.swipedismisslayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs

class SwipeDismissLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    interface Event {
        fun onDismiss(layout: View?)
    }

    private var listener: Event? = null
    private var downX = 0f

    fun setOnDismissListener(listener: Event?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) downX = event.rawX
        return event.actionMasked == MotionEvent.ACTION_MOVE && abs(event.rawX - downX) > width / 10f
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.rawX
            MotionEvent.ACTION_MOVE -> translationX = event.rawX - downX
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dismissed = abs(event.rawX - downX) > width / 3f
                translationX = 0f
                if (dismissed) listener?.onDismiss(this)
            }
        }
        return true
    }
}
