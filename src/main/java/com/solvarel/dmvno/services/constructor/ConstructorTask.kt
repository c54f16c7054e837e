package com.solvarel.dmvno.services.constructor

import com.solvarel.dmvno.event.EventMarker

/**
 * Marker type with no members; it only adds the EventMarker supertype.
 */
interface ConstructorTask : EventMarker
