/*
 * Declares the constructor screen's user actions: moving on, publishing a data bundle, a promo
 * code or a bundle, and clicks on internet, SMS, call or subscription items, each click passing
 * the item that was tapped.
 */
package com.solvarel.dmvno.services.constructor

import app.subscriptions.BundleService
import app.subscriptions.SubscriptionService
import com.solvarel.dmvno.event.EventTag

/**
 * The constructor screen's actions, which ServicesConstructorViewModel carries out.
 */
interface ConstructorCallback : EventTag {
    fun onNextClicked()
    fun publishDataBundle()
    fun publishPromoCode()
    fun publishBundle()
    fun onInternetBundleServiceClicked(bundleService: BundleService)
    fun onSMSBundleServiceClicked(bundleService: BundleService)
    fun onCallsBundleServiceClicked(bundleService: BundleService)
    fun onSubscriptionServiceClicked(subscriptionService: SubscriptionService)
}
