/*
 * Declares no members of its own; MyNumbersViewModel implements it to be typed as an EventTag.
 */
package com.solvarel.dmvno.accounts.management

import com.solvarel.dmvno.event.EventTag

interface SubAccountsViewModelContract : EventTag
