/*
 * A ViewPager whose touch handling catches IllegalArgumentException from the base class, both when
 * it handles and when it intercepts events. The pager then keeps running instead of crashing, and
 * the event counts as unhandled.
 */
package com.solvarel.dmvno.imagepicker.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class PreviewViewPager(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * An IllegalArgumentException thrown by ViewPager while handling a touch event
     * is caught here and the event is reported as not handled.
     */

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        }
    }

    /**
     * Returning false after the exception means the pager does not take over the gesture, so its
     * child views still receive it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (ex: IllegalArgumentException) {
            ex.printStackTrace()
            false
        }
    }
}
