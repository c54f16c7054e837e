/*
 * Interface the fragment implements; it only extends EventMarker.
 */
package com.solvarel.dmvno.referral.statistics

import com.solvarel.dmvno.event.EventMarker

interface ReferralStatisticsView : EventMarker
