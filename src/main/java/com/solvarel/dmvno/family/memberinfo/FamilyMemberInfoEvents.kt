package com.solvarel.dmvno.family.memberinfo

import com.solvarel.dmvno.event.EventTag

/**
 * This has no members and only adds the EventTag type.
 */
interface FamilyMemberInfoEvents : EventTag {

}
