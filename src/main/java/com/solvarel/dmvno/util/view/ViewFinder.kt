package com.solvarel.dmvno.util.view

import android.app.Activity
import android.view.View

object ViewFinder {

    /** A view of the activity's layout, looked up on first use (after setContentView). */
    fun <T : View> bindView(activity: Activity, id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) { activity.findViewById<T>(id) }
}
