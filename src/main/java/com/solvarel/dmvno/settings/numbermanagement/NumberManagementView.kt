/*
 * Declares the event marker type that the number management fragment implements.
 */
package com.solvarel.dmvno.settings.numbermanagement

import com.solvarel.dmvno.event.EventMarker

interface NumberManagementView : EventMarker
