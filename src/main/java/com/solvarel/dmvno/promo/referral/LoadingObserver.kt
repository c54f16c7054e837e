/*
 * Shows or hides the fragment's progress overlay to match the loading flag; a null value leaves
 * the overlay unchanged.
 */
package com.solvarel.dmvno.promo.referral

import androidx.lifecycle.Observer

internal class LoadingObserver(private val fragment: ReferralInfoFragment) : Observer<Boolean> {

    override fun onChanged(visible: Boolean?) {
        if (visible == true) {
            fragment.showProgress()
        } else if (visible == false) {
            fragment.hideProgress()
        }
    }
}
