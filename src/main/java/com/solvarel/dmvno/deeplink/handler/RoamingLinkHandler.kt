/*
 * Sends links whose first path segment is "roaming" to ROAMING_DESCRIPTION; any other or empty
 * path gives null.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

class RoamingLinkHandler :
        DeeplinkHandler {

    override fun resolve(deeplinkUri: Uri): String? {
        return when (deeplinkUri.pathSegments.getOrNull(0)) {
            "roaming" -> "ROAMING_DESCRIPTION"
            else -> null
        }
    }
}
