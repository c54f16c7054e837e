package com.solvarel.dmvno.family.group

import com.solvarel.dmvno.event.EventMarker

/**
 * Adds no members of its own; everything comes from EventMarker.
 */
interface FamilyGroupView : EventMarker {
}
