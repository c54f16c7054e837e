package com.solvarel.dmvno.util

import android.content.Context

object ScreenUtils {

    /** The platform's status bar height in pixels, or 0 where it declares none. */
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
