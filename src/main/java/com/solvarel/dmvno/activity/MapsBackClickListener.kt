/*
 * Sends a navigation click on the maps screen to the activity's back handling.
 */
package com.solvarel.dmvno.activity

import android.view.View

internal class MapsBackClickListener(private val activity: MapsActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
