/*
 * Marker type for the description screens' views, adding nothing to EventMarker.
 */
package com.solvarel.dmvno.family.description

import com.solvarel.dmvno.event.EventMarker

interface DocumentScanHelpView : EventMarker {
}
