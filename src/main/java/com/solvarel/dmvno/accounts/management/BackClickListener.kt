/*
 * Routes a view click to the host activity's back press. It does nothing while the fragment has no
 * activity.
 */
package com.solvarel.dmvno.accounts.management

import android.view.View

internal class BackClickListener(private val fragment: MyNumbersFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
