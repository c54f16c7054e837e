package com.solvarel.dmvno.analytics

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.yandex.metrica.YandexMetrica

/**
 * Product events of the view models. logEvent goes to Firebase Analytics; trackEvent goes to the
 * attribution trackers (AppMetrica and AppsFlyer), as BaseViewModel.sendAFAnalytics does.
 */
class Analytics(private val context: Context) {

    fun logEvent(name: String, vararg params: EventParam) {
        val bundle = Bundle()
        for (param in params) {
            bundle.putString(param.name, param.value)
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }

    fun trackEvent(name: String, vararg params: EventParam) {
        val values = params.associate { it.name to (it.value as Any?) }
        YandexMetrica.reportEvent(name, values)
        AppsFlyerLib.getInstance().logEvent(context, name, values)
    }
}
