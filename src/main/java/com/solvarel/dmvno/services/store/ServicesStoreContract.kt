/*
 * Marker interface for the store screen that adds nothing to EventMarker.
 */
package com.solvarel.dmvno.services.store

import com.solvarel.dmvno.event.EventMarker

interface ServicesStoreContract : EventMarker
