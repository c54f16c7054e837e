/*
 * Closed set of hub bubble kinds, each wrapping one YoCategorySdk or one ExtraService, so a when
 * can match every case.
 */
package com.solvarel.dmvno_domain.entities.hub

import com.solvarel.dmvno_domain.entities.services.ExtraService

sealed class HubBubbleService {

    data class HubYoBubble(
        val yoCategorySdk: YoCategorySdk
    ) : HubBubbleService()

    data class HubIZIBubble(
        val extraService: ExtraService
    ) : HubBubbleService()
}
