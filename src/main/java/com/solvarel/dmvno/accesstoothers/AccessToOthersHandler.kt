/*
 * Declares a member-free interface whose only contract comes from EventTag.
 */
package com.solvarel.dmvno.accesstoothers

import com.solvarel.dmvno.event.EventTag

interface AccessToOthersHandler : EventTag {
}
