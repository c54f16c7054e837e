package com.solvarel.dmvno.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Product events of the view models; logEvent goes to Firebase Analytics.
 */
class Analytics(private val context: Context) {

    fun logEvent(name: String, vararg params: EventParam) {
        val bundle = Bundle()
        for (param in params) {
            bundle.putString(param.name, param.value)
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, bundle)
    }
}
