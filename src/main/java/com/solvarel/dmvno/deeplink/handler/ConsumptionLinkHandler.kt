/*
 * Sends links whose first path segment is "consumption" to DETAILING_PIE_CHART; any other or empty
 * path gives null.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

class ConsumptionLinkHandler :
        DeeplinkHandler {

    override fun resolve(deeplinkUri: Uri): String? {
        return when (deeplinkUri.pathSegments.getOrNull(0)) {
            "consumption" -> "DETAILING_PIE_CHART"
            else -> null
        }
    }
}
