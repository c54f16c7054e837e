package com.solvarel.dmvno.family.invite

import com.solvarel.dmvno.event.EventTag

/**
 * Adds no members; any use comes only from EventTag.
 */
interface FamilyInviteNavigation: EventTag
