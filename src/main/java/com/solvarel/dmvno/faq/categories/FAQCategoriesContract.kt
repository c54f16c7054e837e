package com.solvarel.dmvno.faq.categories

import com.solvarel.dmvno.event.EventMarker
import com.solvarel.dmvno.event.EventTag

/**
 * Both interfaces are empty and only tag types as EventMarker or EventTag.
 */
interface FAQCategoriesContract : EventMarker

interface Searchable : EventTag
