/*
 * Lazy initializer that returns the referral view model kept in the owning fragment's
 * ViewModelStore, so it lasts through configuration changes.
 */
package com.solvarel.dmvno.promo.referral

import androidx.lifecycle.ViewModelProvider

internal class ReferralViewModelLazy(private val owner: ReferralInfoFragment)
    : () -> ReferralInfoViewModel {

    override fun invoke(): ReferralInfoViewModel {
        val viewModelProvider = ViewModelProvider(owner)
        return viewModelProvider.get(ReferralInfoViewModel::class.java)
    }
}
