/*
 * Marks the More tab's view as an EventMarker and adds no members.
 */
package com.solvarel.dmvno.moreservices

import com.solvarel.dmvno.event.EventMarker

interface MoreServicesView : EventMarker
