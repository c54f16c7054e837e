/*
 * A click on the statistics row tells the view model to send the invited-user total as a URL
 * event, which then opens the bonuses screen.
 */
package com.solvarel.dmvno.promo.referral

import android.view.View

internal class StatisticsClickListener(private val fragment: ReferralInfoFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        ReferralInfoFragment.viewModelOf(fragment).openDescriptionUrl()
    }
}
