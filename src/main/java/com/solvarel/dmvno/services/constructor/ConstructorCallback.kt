package com.solvarel.dmvno.services.constructor

import com.solvarel.dmvno.event.EventTag

/**
 * Marker type with no members; it only adds the EventTag supertype.
 */
interface ConstructorCallback : EventTag
