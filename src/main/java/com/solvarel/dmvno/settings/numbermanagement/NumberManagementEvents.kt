/*
 * Declares the event tag type that the number management view model implements.
 */
package com.solvarel.dmvno.settings.numbermanagement

import com.solvarel.dmvno.event.EventTag

interface NumberManagementEvents : EventTag
