/*
 * Calls shareBonuses with a URL event's content, but only when getContentIfNotHandled returns a
 * value.
 */
package com.solvarel.dmvno.promo.referral

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

internal class ShareTextObserver(private val fragment: ReferralInfoFragment)
    : Observer<Event<String>> {

    override fun onChanged(event: Event<String>?) {
        event?.getContentIfNotHandled()?.let {
            fragment.shareBonuses(it)
        }
    }
}
