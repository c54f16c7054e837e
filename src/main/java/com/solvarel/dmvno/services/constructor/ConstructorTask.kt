/*
 * Lists what the constructor screen can display and open: a progress indicator, the three bundle
 * lists and the subscription list, the bundle, subscription and total sums as whole numbers, promo
 * feedback, the number-type dialog and choice, localized service and description links, and
 * submitting the chosen service ids with a phone number.
 */
package com.solvarel.dmvno.services.constructor

import app.localization.LocalizedString
import app.subscriptions.BundleService
import app.subscriptions.SubscriptionService
import com.solvarel.dmvno.event.EventMarker

/**
 * What the constructor screen shows and opens; the observers of ServicesConstructorFragment call
 * these members.
 */
interface ConstructorTask : EventMarker {
    fun showProgress()
    fun hideProgress()
    fun showInternetServices(bundleServices: List<BundleService>)
    fun showCallsServices(bundleServices: List<BundleService>)
    fun showSmsServices(bundleServices: List<BundleService>)
    fun showSubscriptionServices(subscriptionServices: List<SubscriptionService>)
    fun setBundlesSum(sum: Int)
    fun setSubscriptionsSum(sum: Int)
    fun setTotalSum(sum: Int)
    fun showPromoApplied()
    fun openNumberTypeDialog()
    fun openNumberTypeChoice()
    fun openServiceUrl(url: LocalizedString)
    fun openDescriptionUrl(url: LocalizedString)
    fun showPromoCodeDialog(promoCode: String)
    fun submitServices(selectedServicesIds: List<String>, phone: String)
}
