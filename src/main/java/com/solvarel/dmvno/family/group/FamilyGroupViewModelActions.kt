package com.solvarel.dmvno.family.group

import com.solvarel.dmvno.event.EventTag

/**
 * Declares nothing itself; any members come from EventTag.
 */
interface FamilyGroupViewModelActions : EventTag {
}
