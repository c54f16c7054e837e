/*
 * Backs the screen that chooses between bringing an existing number (MNP) and picking a new one.
 * Each choice logs the type to both analytics channels. It then opens the matching child fragment
 * with the type stored under TYPE.
 */
package com.solvarel.dmvno.viewmodel.order

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.viewmodel.BaseViewModel

class OrderNumberTypeViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Sends an event named "number_type" through the base class's two-argument overload, with the
     * type under "af_content_type".
     */
    fun sendAFAnalytics(type: String) {
        val params = HashMap<String, String>()
        params["af_content_type"] = type
        sendAFAnalytics("number_type", params)
    }

    fun sendAnalytics(type: String?) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString("type", type)
        // The !! throws if firebaseAnalytics is null.
        firebaseAnalytics!!.logEvent("number_type", analyticsBundle)
    }

    /**
     * Opens ORDER_MNP, the screen handled by `OrderMNPViewModel`, after logging "MNP".
     */
    fun transferToMNP(fragmentManager: FragmentManager) {
        sendAnalytics("MNP")
        sendAFAnalytics("MNP")
        val analyticsBundle = Bundle()
        analyticsBundle.putString("TYPE", "MNP")
        FragmentLauncher.openChildFragment(fragmentManager, "ORDER_MNP", analyticsBundle)
    }

    fun transferToSelectNumber(fragmentManager: FragmentManager) {
        sendAnalytics("NEW")
        sendAFAnalytics("NEW")
        val analyticsBundle = Bundle()
        analyticsBundle.putString("TYPE", "NEW")
        FragmentLauncher.openChildFragment(fragmentManager, "SELECT_NUMBER", analyticsBundle)
    }
}
