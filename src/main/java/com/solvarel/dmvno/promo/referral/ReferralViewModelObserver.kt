/*
 * Receives the repository's referral info, ends loading and passes the value on through
 * infoResult, even when it is null.
 */
package com.solvarel.dmvno.promo.referral

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.PromoInfo

internal class ReferralViewModelObserver(private val viewModel: ReferralInfoViewModel) : Observer<PromoInfo> {

    override fun onChanged(promoInfo: PromoInfo?) {
        viewModel.loading.value = false
        viewModel.infoResult.value = promoInfo
    }
}
