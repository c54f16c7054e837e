/*
 * Sends links whose first path segment is "inter" to ROAMING_COUNTRIES; anything else, including
 * no path, gives null.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

class CountriesLinkHandler : DeeplinkHandler {

    override fun resolve(deeplinkUri: Uri): String? {
        return when (deeplinkUri.pathSegments.getOrNull(0)) {
            "inter" -> "ROAMING_COUNTRIES"
            else -> null
        }
    }
}
