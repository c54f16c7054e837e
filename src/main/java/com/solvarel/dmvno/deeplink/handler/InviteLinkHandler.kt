/*
 * Sends links whose first path segment is "invite" to INVITATION_PROMO_INFO; any other or empty
 * path gives null.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

class InviteLinkHandler :
        DeeplinkHandler {

    override fun resolve(deeplinkUri: Uri): String? {
        return when (deeplinkUri.pathSegments.getOrNull(0)) {
            "invite" -> "INVITATION_PROMO_INFO"
            else -> null
        }
    }
}
