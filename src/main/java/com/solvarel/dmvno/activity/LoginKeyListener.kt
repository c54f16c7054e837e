/*
 * Only an Enter key-down calls proceedWithPhone and consumes the event. Key-up and all other keys
 * return false, so the field still handles them.
 */
package com.solvarel.dmvno.activity

import android.view.KeyEvent
import android.view.View

internal class LoginKeyListener(private val activity: LoginActivity) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.proceedWithPhone()
            return true
        }
        return false
    }
}
