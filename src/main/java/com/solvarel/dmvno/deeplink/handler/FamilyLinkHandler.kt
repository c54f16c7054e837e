/*
 * Sends links whose first path segment is either "pump" or "share" to FAMILY_DESCRIPTION; anything
 * else gives null.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

class FamilyLinkHandler :
        DeeplinkHandler {

    override fun resolve(deeplinkUri: Uri): String? {
        return when (deeplinkUri.pathSegments.getOrNull(0)) {
            "pump",
            "share" -> "FAMILY_DESCRIPTION"
            else -> null
        }
    }
}
