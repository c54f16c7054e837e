/*
 * Backs a service-details screen: it adds or removes a service through the repository and logs
 * analytics for each result. Add and remove results go into two separate long-lived
 * MediatorLiveData fields, and each call returns the matching one. Sources are never removed, so
 * results from every earlier call of the same kind keep reaching the same LiveData. A recharge
 * shortcut opens the payment screen.
 */
package com.solvarel.dmvno.viewmodel.dashboard

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.repository.ProductRepository
import com.solvarel.dmvno.repository2.AuthRepository
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

class DashboardServiceDetailsViewModel(application: Application) : BaseViewModel(application) {
    val addServiceResponse = MediatorLiveData<TextBlock>()
    val removeResponse = MediatorLiveData<TextBlock>()

    val dashboardRepository: ProductRepository =
        AuthRepository(application)

    fun addService(
        view: View,
        phone: String,
        suabaccount: String,
        id: String,
        charge: Int?,
        type:String
    ): LiveData<TextBlock> {
        // The analytics event is sent inside the observer, so it fires once per value the
        // repository emits, before that value is published.
        addServiceResponse.addSource(
            dashboardRepository.fetchProductDetailed(
                view,
                phone,
                suabaccount,
                id,
                charge,
                type
            ),
            Observer { value ->
                sendAnalytics("addservice", id, charge, type)
                addServiceResponse.value = value
            }
        )
        return addServiceResponse
    }


    fun removeService(
        view: View,
        phone: String,
        suabaccount: String,
        id: String,
        charge: Int?,
        type:String
    ): LiveData<TextBlock> {
        // fetchProduct takes no charge or type; here those two are used only for the analytics
        // event.
        removeResponse.addSource(
            dashboardRepository.fetchProduct(
                view,
                phone,
                suabaccount,
                id
            ),
            Observer { value ->
                sendAnalytics("removeservice", id, charge, type)
                removeResponse.value = value
            }
        )
        return removeResponse
    }

    /**
     * Reports one event in two forms: a Bundle through sendAnalytics(String, Bundle) and a map
     * through sendAFAnalytics. The currency is fixed to "KZT". A null amount is left out of both;
     * for example, a charge of 500 sets "value" and "af_price" to 500.
     */
    private fun sendAnalytics(event:String, id: String, amount: Int?, type: String) {
        var bundle = Bundle()
        bundle.putString("item_id", id)
        bundle.putString("currency", "KZT")
        amount?.let { bundle.putInt("value", it) }
        sendAnalytics(event, bundle)

        var params = HashMap<String, Any>()
        params["af_content_id"] = id
        params["af_content_type"] = type
        params["af_currency"] = "KZT"
        amount?.let { params["af_price"] =  it }

        sendAFAnalytics(event, params)
    }

    /**
     * This public overload logs a fixed "view_item" event with the subscription status. Its
     * parameter types keep it apart from the private event helper.
     */
    fun sendAnalytics(id: String?, status: Boolean){
        var bundle = Bundle()
        bundle.putString("item_id", id)
        bundle.putBoolean("subscription_status", status)
        sendAnalytics("view_item", bundle)
    }

    /**
     * Opens the recharge screen with an empty bundle. The title is looked up by the same key that
     * names the screen.
     */
    fun transferToRefill(context: Context)
    {
        IntentNavigator.openProcessActivity(
            context,
            "RECHARGE",
            ScreenTitles.getTitleByKey(context, "RECHARGE"),
            Bundle())
    }
}
