/*
 * Routes https links on two accepted hosts to a form name by asking an ordered list of path-based
 * handlers, and checks whether an eSIM link can be used on this device. handleDeeplink and
 * isDeeplinkSupported apply the same host test and the same handler order. So any link reported as
 * supported is one that handleDeeplink passes to its callback. Both stop at the first handler that
 * returns a non-null name. The handler list is built once and holds no state between calls.
 */
package com.solvarel.dmvno.deeplink

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.telephony.euicc.EuiccManager
import com.solvarel.dmvno.deeplink.handler.ConsumptionLinkHandler
import com.solvarel.dmvno.deeplink.handler.CountriesLinkHandler
import com.solvarel.dmvno.deeplink.handler.CoverageLinkHandler
import com.solvarel.dmvno.deeplink.handler.DeeplinkHandler
import com.solvarel.dmvno.deeplink.handler.EsimLinkHandler
import com.solvarel.dmvno.deeplink.handler.FamilyLinkHandler
import com.solvarel.dmvno.deeplink.handler.InviteLinkHandler
import com.solvarel.dmvno.deeplink.handler.NumberManagementLinkHandler
import com.solvarel.dmvno.deeplink.handler.ProfileLinkHandler
import com.solvarel.dmvno.deeplink.handler.RoamingLinkHandler

object DeeplinkRouter {

    /**
     * Every handler here matches a different first path segment, so the order does not change the
     * result. It would matter if two handlers accepted the same segment.
     */
    private val handlers: List<DeeplinkHandler> = listOf(
            FamilyLinkHandler(),
            InviteLinkHandler(),
            ProfileLinkHandler(),
            NumberManagementLinkHandler(),
            CoverageLinkHandler(),
            ConsumptionLinkHandler(),
            EsimLinkHandler(),
            RoamingLinkHandler(),
            CountriesLinkHandler()
    )

    fun handleDeeplink(deeplink: String, formNameNavigationAction: (String) -> Unit) {
        val deeplinkUri = Uri.parse(deeplink)
        // The string comparison is exact, so a scheme or host written in another case is not
        // routed.
        val isPrimaryHost = deeplinkUri.scheme == "https" && deeplinkUri.host == "links.example"
        val isShortHost = deeplinkUri.scheme == "https" && deeplinkUri.host == "go.example"
        // Links from any other host, or with no matching handler, are dropped without invoking the
        // callback.
        if (isPrimaryHost || isShortHost) {
            // The first handler that recognises the link decides the target form
            handlers.forEach { handler ->
                val formName = handler.resolve(deeplinkUri)
                if (formName != null) {
                    formNameNavigationAction.invoke(formName)
                    // This is a non-local return out of the inline forEach, so later handlers are
                    // never consulted.
                    return
                }
            }
        }
    }

    /**
     * A null link gives false without parsing.
     */
    fun isDeeplinkSupported(deeplink: String?): Boolean {
        if (deeplink == null) {
            return false
        }
        val deeplinkUri = Uri.parse(deeplink)
        val isPrimaryHost = deeplinkUri.scheme == "https" && deeplinkUri.host == "links.example"
        val isShortHost = deeplinkUri.scheme == "https" && deeplinkUri.host == "go.example"
        if (isPrimaryHost || isShortHost) {
            handlers.forEach { handler ->
                val formName = handler.resolve(deeplinkUri)
                if (formName != null) {
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("WrongConstant")
    fun isEsimSupported(context: Context, deeplink: String?): Boolean {
        // The check is on the whole string, not just the path, and any link without "esim" counts
        // as supported. For example, ".../profile" returns true at once, while ".../esim" goes on
        // to the device checks.
        if (deeplink != null && deeplink.contains("esim")) {
            // The match is case-sensitive, and a matching model is reported unsupported whatever
            // its eUICC state.
            if (Build.MODEL.trim().contains("PIXEL")) {
                return false
            }
            // EuiccManager exists only from API 28, so older devices are reported unsupported.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val euiccManager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
                euiccManager.isEnabled
            } else {
                false
            }
        }
        return true
    }

}
