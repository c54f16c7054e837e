/*
 * A toolbar navigation tap runs the host activity's back handling; nothing happens when the
 * fragment is detached.
 */
package com.solvarel.dmvno.family.update

import android.view.View

class NavigationClickListener(private val fragment: FamilyUpdateFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
