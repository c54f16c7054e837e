/*
 * On click, hands off to the host activity's back handling, and does nothing when detached.
 */
package com.solvarel.dmvno.promo.referral

import android.view.View

internal class BackClickListener(private val fragment: ReferralInfoFragment)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
