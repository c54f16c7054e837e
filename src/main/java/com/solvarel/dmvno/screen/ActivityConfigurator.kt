package com.solvarel.dmvno.screen

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

object ActivityConfigurator {

    /** Shows or hides the activity's action bar for the screen it now shows. */
    fun configure(activity: FragmentActivity, showActionBar: Boolean) {
        val actionBar = (activity as? AppCompatActivity)?.supportActionBar ?: return
        if (showActionBar) actionBar.show() else actionBar.hide()
    }
}
