/*
 * Marker interface that extends EventTag and adds no members of its own.
 */
package com.solvarel.dmvno.promo.code

import com.solvarel.dmvno.event.EventTag

interface ReferralEnterCodeScreen: EventTag
