package com.solvarel.dmvno.moreservices

import com.solvarel.dmvno.event.EventTag

/**
 * Declares no members of its own beyond those of EventTag.
 */
interface MoreServicesPresenter : EventTag
