package com.solvarel.dmvno.family.memberinfo

import com.solvarel.dmvno.event.EventMarker

/**
 * This has no members and only adds the EventMarker type.
 */
interface FamilyMemberInfoNavigator : EventMarker {

}
