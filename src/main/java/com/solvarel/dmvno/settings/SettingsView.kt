package com.solvarel.dmvno.settings

import com.solvarel.dmvno.event.EventMarker

/**
 * Adds no members; it only gives the settings view the EventMarker type.
 */
interface SettingsView : EventMarker
