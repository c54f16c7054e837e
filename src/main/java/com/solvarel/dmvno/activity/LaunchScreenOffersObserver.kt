/*
 * Passes every offer data emission, null included, with the activity to the view model's offers
 * handler.
 */
package com.solvarel.dmvno.activity

import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.offer.OfferData

internal class LaunchScreenOffersObserver(private val activity: LaunchScreenActivity) :
    Observer<OfferData> {
    override fun onChanged(data: OfferData?) {
        (activity.getViewModel()!!).handleOffersResponse(activity, data)
    }
}
