/*
 * Stand-in for the media SDK's window helper (display.WindowHelper, not held): shows an activity
 * over the whole screen, without the status bar.
 */
package display

import android.app.Activity
import android.view.WindowManager

object WindowHelper {

    fun fullscreen(activity: Activity) {
        activity.window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }
}
