/*
 * Marker type for the articles fragment; it adds nothing beyond EventMarker.
 */
package com.solvarel.dmvno.faq.articles

import com.solvarel.dmvno.event.EventMarker

interface FaqArticlesView : EventMarker {
}
