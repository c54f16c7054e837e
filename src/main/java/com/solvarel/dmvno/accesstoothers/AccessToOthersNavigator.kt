/*
 * Declares a member-free interface whose only contract comes from EventMarker.
 */
package com.solvarel.dmvno.accesstoothers

import com.solvarel.dmvno.event.EventMarker

interface AccessToOthersNavigator : EventMarker {
}
