/*
 * Sends links whose first path segment is "esim" to ESIM_OPTIONS; any other or empty path gives
 * null.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

class EsimLinkHandler : DeeplinkHandler {

    override fun resolve(deeplinkUri: Uri): String? {
        return when (deeplinkUri.pathSegments.getOrNull(0)) {
            "esim" -> "ESIM_OPTIONS"
            else -> null
        }
    }
}
