/*
 * Marker interface for the referral fragment; it adds nothing beyond EventMarker.
 */
package com.solvarel.dmvno.promo.referral

import com.solvarel.dmvno.event.EventMarker

interface ReferralInfoView: EventMarker {
}
