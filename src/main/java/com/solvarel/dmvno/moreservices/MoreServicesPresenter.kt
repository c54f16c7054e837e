package com.solvarel.dmvno.moreservices

import app.subscriptions.ExtraService
import com.solvarel.dmvno.event.EventTag

/**
 * Commands of the More tab, tagged as an EventTag.
 */
interface MoreServicesPresenter : EventTag {
    fun onExtraServiceClicked(extraService: ExtraService)

    fun finishScreen()
}
