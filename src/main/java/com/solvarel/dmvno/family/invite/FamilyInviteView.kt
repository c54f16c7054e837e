/*
 * Marker type for the invite fragment; it adds no members beyond EventMarker.
 */
package com.solvarel.dmvno.family.invite

import com.solvarel.dmvno.event.EventMarker

interface FamilyInviteView : EventMarker
