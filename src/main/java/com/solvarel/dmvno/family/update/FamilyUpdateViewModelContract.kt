/*
 * Marker interface for the view model; it adds nothing to EventTag.
 */
package com.solvarel.dmvno.family.update

import com.solvarel.dmvno.event.EventTag

interface FamilyUpdateViewModelContract: EventTag
