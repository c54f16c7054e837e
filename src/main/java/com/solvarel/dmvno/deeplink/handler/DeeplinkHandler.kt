/*
 * Returns a form name for a link it recognises, or null to pass it on.
 */
package com.solvarel.dmvno.deeplink.handler

import android.net.Uri

interface DeeplinkHandler {

    fun resolve(deeplinkUri: Uri): String?
}
