package com.solvarel.dmvno.util

import android.app.Activity
import android.os.Build
import android.view.View

object WindowUtils {

    /**
     * Dark status-bar icons over a light screen (light = true), light icons otherwise; before API
     * 23 the icons stay as they are.
     */
    fun setStatusBarLight(activity: Activity, light: Boolean) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
        val decorView = activity.window.decorView
        decorView.systemUiVisibility = if (light) {
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
