package com.solvarel.dmvno.event

/**
 * Simple marker-interface.
 */
interface EventMarker
