/*
 * Sends a view tap on to the hosting activity's back press, if the fragment is attached.
 */
package com.solvarel.dmvno.settings

import android.view.View

internal class BackClickListener(private val fragment: SettingsFragment): View.OnClickListener {

    override fun onClick(v: View?) {
        this.fragment.activity?.onBackPressed()
    }
}
