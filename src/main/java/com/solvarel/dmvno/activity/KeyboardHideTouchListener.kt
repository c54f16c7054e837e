/*
 * Hides the soft keyboard on any touch of the watched view, and returns false so the touch still
 * reaches the view's other handlers.
 */
package com.solvarel.dmvno.activity

import android.view.MotionEvent
import android.view.View
import com.solvarel.dmvno.DMVNOApp

class KeyboardHideTouchListener(
    private val activity: ProcessActivity,
    private val view: View
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        DMVNOApp.hideKeyboard(activity, view)
        return false
    }
}
