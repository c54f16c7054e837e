/*
 * Gets an extra service's title, description and badge from its image, banner and logo, in the
 * stored language.
 */
package com.solvarel.dmvno.model.services

import app.subscriptions.ExtraService
import com.solvarel.dmvno.model.getLocal

fun ExtraService.getTitle(): String? {
    return image?.getLocal()
}

fun ExtraService.getDescription(): String? {
    return banner?.getLocal()
}

fun ExtraService.getBadgeValue(): String? {
    return logo?.getLocal()
}
