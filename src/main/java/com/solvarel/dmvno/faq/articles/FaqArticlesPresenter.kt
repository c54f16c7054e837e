package com.solvarel.dmvno.faq.articles

import com.solvarel.dmvno.event.EventTag

/**
 * Marker interface with no members of its own beyond EventTag.
 */
interface FaqArticlesPresenter : EventTag {
}
