/*
 * On click, tells the fragment's view model to copy the current promo code to the clipboard.
 */
package com.solvarel.dmvno.promo.referral

import android.view.View

internal class CopyClickListener(private val fragment: ReferralInfoFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        ReferralInfoFragment.viewModelOf(fragment).copyPromoCode()
    }
}
