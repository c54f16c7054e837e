/*
 * On click, logs the share event and shares the loaded info's localized share text, which is null
 * when nothing has loaded.
 */
package com.solvarel.dmvno.promo.referral

import android.view.View
import com.solvarel.dmvno.DMVNOApp

internal class ShareClickListener(private val fragment: ReferralInfoFragment)
    : View.OnClickListener {

    override fun onClick(v: View?) {
        ReferralInfoFragment.viewModelOf(fragment).trackShare()
        val text = ReferralInfoFragment.viewModelOf(fragment).infoResult
                .value?.promoShareText?.local
        DMVNOApp.shareText(fragment.baseContext, text)
    }

}
