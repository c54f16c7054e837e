/*
 * Forwards any click to the host activity's onBackPressed, and does nothing while the fragment has
 * no activity.
 */
package com.solvarel.dmvno.services.constructor

import android.view.View

internal class BackClickListener(
    private val fragment: ServicesConstructorFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
