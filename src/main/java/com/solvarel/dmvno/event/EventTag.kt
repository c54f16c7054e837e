package com.solvarel.dmvno.event

/**
 * Simple marker-interface.
 */
interface EventTag
