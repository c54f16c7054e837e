package com.solvarel.dmvno.services.store

import com.solvarel.dmvno.event.EventTag

/**
 * Tag type for this screen's navigation; declares nothing beyond EventTag.
 */
interface ServicesStoreNavigation : EventTag
