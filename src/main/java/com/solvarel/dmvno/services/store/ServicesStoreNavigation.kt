package com.solvarel.dmvno.services.store

import app.subscriptions.ExtraService
import com.solvarel.dmvno.event.EventTag

/**
 * The store screen's actions: the two tabs and a tap on an extra service.
 */
interface ServicesStoreNavigation : EventTag {
    fun onBackClicked()
    fun onContinueClicked()
    fun onExtraServiceClicked(extraService: ExtraService)
}
