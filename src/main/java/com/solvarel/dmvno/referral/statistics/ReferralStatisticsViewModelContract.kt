/*
 * Contract the view model implements; it only extends EventTag.
 */
package com.solvarel.dmvno.referral.statistics

import com.solvarel.dmvno.event.EventTag

interface ReferralStatisticsViewModelContract : EventTag
