/*
 * Marker contract for the FAQ screen, adding nothing beyond EventMarker.
 */
package com.solvarel.dmvno.faq

import com.solvarel.dmvno.event.EventMarker

interface FaqContract : EventMarker
