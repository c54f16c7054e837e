/*
 * Sends links whose first path segment is exactly "number_management" to NUMBER_MANAGEMENT; any
 * other or empty path gives null.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

class NumberManagementLinkHandler :
        DeeplinkHandler {

    override fun resolve(deeplinkUri: Uri): String? {
        return when (deeplinkUri.pathSegments.getOrNull(0)) {
            "number_management" -> "NUMBER_MANAGEMENT"
            else -> null
        }
    }
}
