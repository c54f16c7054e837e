/*
 * Sends links whose first path segment is "profile" to PROFILE; any other or empty path gives
 * null.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

class ProfileLinkHandler :
        DeeplinkHandler {

    override fun resolve(deeplinkUri: Uri): String? {
        return when (deeplinkUri.pathSegments.getOrNull(0)) {
            "profile" -> "PROFILE"
            else -> null
        }
    }
}
