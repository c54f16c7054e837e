/*
 * Sends links whose first path segment is "coverage" to COVERAGE_MAP; any other or empty path
 * gives null.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

class CoverageLinkHandler :
        DeeplinkHandler {

    override fun resolve(deeplinkUri: Uri): String? {
        return when (deeplinkUri.pathSegments.getOrNull(0)) {
            "coverage" -> "COVERAGE_MAP"
            else -> null
        }
    }
}
