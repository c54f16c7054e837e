/*
 * Turns a promo-code event into the referral code dialog, prefilled with that code; an event
 * without content shows nothing.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

internal class PromoAppliedObserver(private val fragment: ServicesConstructorFragment) : Observer<Event<String>> {
    override fun onChanged(promoEvent: Event<String>) {
        val promoCode = promoEvent.getContentIfNotHandled() ?: return
        fragment.showPromoCodeDialog(promoCode)
    }
}
