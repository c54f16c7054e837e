/*
 * Declares no members of its own; MyNumbersFragment implements it to be typed as an EventMarker.
 */
package com.solvarel.dmvno.accounts.management

import com.solvarel.dmvno.event.EventMarker

interface SubAccountsView : EventMarker
