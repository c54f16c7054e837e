/*
 * Declares the view model's contract, adding nothing beyond EventTag.
 */
package com.solvarel.dmvno.sharingaccess

import com.solvarel.dmvno.event.EventTag

interface SharingAccessViewModelApi : EventTag {

}
