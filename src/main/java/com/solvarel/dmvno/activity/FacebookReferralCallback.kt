package com.solvarel.dmvno.activity

import com.facebook.applinks.AppLinkData
import com.yandex.metrica.YandexMetrica

// Reports the target URL of a deferred app link as the referral URL.
internal object FacebookReferralCallback : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        // Nothing is reported when the link data or its target URI is null. Only the URI's string
        // form is sent.
        if (appLinkData != null) {
            val _deepLink = appLinkData.targetUri
            if (_deepLink != null) {
                val deepLink = _deepLink.toString()
                YandexMetrica.reportReferralUrl(deepLink)
            }
        }
    }

}
