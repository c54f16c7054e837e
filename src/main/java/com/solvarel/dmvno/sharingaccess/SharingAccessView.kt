/*
 * Declares the sharing-access view contract, adding nothing beyond EventMarker.
 */
package com.solvarel.dmvno.sharingaccess

import com.solvarel.dmvno.event.EventMarker

interface SharingAccessView : EventMarker
