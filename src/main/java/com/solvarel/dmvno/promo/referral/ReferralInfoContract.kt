/*
 * Marker interface that links the referral view model to EventTag; it adds no members.
 */
package com.solvarel.dmvno.promo.referral

import com.solvarel.dmvno.event.EventTag

interface ReferralInfoContract : EventTag {

}
