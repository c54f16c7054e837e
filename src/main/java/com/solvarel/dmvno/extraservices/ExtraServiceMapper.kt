/*
 * Converts a services repository tile into the domain ExtraService, moving each localized text
 * into a Description.
 */
package com.solvarel.dmvno.extraservices

import app.localization.LocalizedString
import com.solvarel.dmvno_domain.entities.Description
import com.solvarel.dmvno_domain.entities.ImageSource
import com.solvarel.dmvno_domain.entities.services.ExtraService

/** A store tile of the services repository as the other-version screens read it. */
fun app.subscriptions.ExtraService.toScreenService(): ExtraService = ExtraService(type, category?.text?.let { ImageSource(it) }).also {
    // Fields are taken from differently named sources: title from image and description from
    // banner. A null source leaves its field null.
    it.title = image?.toDescription()
    it.description = banner?.toDescription()
    it.badgeValue = logo?.toDescription()
    it.isConnected = isActive
    it.deeplink = label
}

private fun LocalizedString.toDescription() = Description().also {
    it.en = english
    it.ru = russian
    it.kk = kazakh
}
