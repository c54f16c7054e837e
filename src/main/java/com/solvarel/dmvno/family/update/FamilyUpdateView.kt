/*
 * Marker interface for the fragment; it adds no members beyond EventMarker.
 */
package com.solvarel.dmvno.family.update

import com.solvarel.dmvno.event.EventMarker

interface FamilyUpdateView: EventMarker
