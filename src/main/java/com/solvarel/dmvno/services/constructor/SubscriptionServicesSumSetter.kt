/*
 * Function object that forwards an integer to the fragment's setSubscriptionsSum without change.
 */
package com.solvarel.dmvno.services.constructor

internal class SubscriptionServicesSumSetter(
    private val fragment: ServicesConstructorFragment
) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.setSubscriptionsSum(value)
    }
}
