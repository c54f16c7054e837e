/*
 * Holds the eSIM screen's network requests and navigation. Each request method gets a LiveData
 * from a repository and adds it as a source of a long-lived MediatorLiveData field, so an observer
 * keeps one subscription while requests come and go. phone and orderId come from shared
 * preferences once, at construction. receiveESIMCost caches the cost as an Int that
 * transferToESIMCost later sends as PRICE, so a press before the cost arrives sends 0. The
 * transfer methods write extra keys into the caller's Bundle and open a process screen by key.
 */
package com.solvarel.dmvno.fragment.esim

import android.app.Application
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.repository.EsimRepository
import com.solvarel.dmvno.repository.HistoryRepository
import com.solvarel.dmvno.repository2.EsimRepositoryImpl
import com.solvarel.dmvno.repository2.NumberInfoRepository
import com.solvarel.dmvno.model.esim.ESIMCost
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class ESIMDescriptionViewModel(application: Application) : BaseViewModel(application) {

    val esimRepository: EsimRepository = EsimRepositoryImpl(application)
    val replaceRepository: HistoryRepository = NumberInfoRepository(application)
    val esimQRResponse: MediatorLiveData<ResponseBody> = MediatorLiveData()
    val statusResponse: MediatorLiveData<Order> = MediatorLiveData()
    val costResponse: MediatorLiveData<ESIMCost> = MediatorLiveData()
    /**
     * Stays 0 until a non-null cost arrives in receiveESIMCost.
     */
    private var esimCost: Int = 0
    private val phone: String = SharedPrefs.getString(application, "PHONE")
    /**
     * Read only once, so an ORDER_ID saved after this view model is built is not used.
     */
    private var orderId: Int = SharedPrefs.getInt(application, "ORDER_ID")

    fun checkSIMOrder(progress: View): LiveData<Order> {
        val orderResponse = replaceRepository.getHistory(progress, phone)

        statusResponse.addSource(orderResponse, object : Observer<Order> {
            override fun onChanged(order: Order?) {
                statusResponse.value = order
            }

        })

        return statusResponse
    }

    fun createAdditionalESIM(context: Context): LiveData<ResponseBody> {
        val esimCreation = esimRepository.activateEsim(context, phone, orderId)
        // The observer copies each activation response, null included, into esimQRResponse.
        esimQRResponse.addSource(esimCreation ,ReceiveESIMQRObserver(this))

        return esimQRResponse
    }

    fun isWifiConnected(context: Context): Boolean {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        var isWifiConnected: Boolean = false

        // A missing manager or disabled Wi-Fi counts as not connected.
        if (wifiManager != null && wifiManager.isWifiEnabled) {
            val wifiInfo = wifiManager.connectionInfo
            // networkId is -1 when the device is not associated with a network, so Wi-Fi that is
            // on but unconnected gives false.
            isWifiConnected = wifiInfo.networkId != -1
        }

        return isWifiConnected
    }

    fun receiveESIMCost(context: Context): LiveData<ESIMCost> {
        val cost = esimRepository.getEsimCost(context)
        // Each call adds a further source, and sources from earlier calls stay attached to
        // costResponse.
        costResponse.addSource(cost, object : Observer<ESIMCost> {
            override fun onChanged(cost: ESIMCost?) {
                if (cost != null) {
                    // Only a non-null cost updates the cached price; a null cost still reaches
                    // observers below.
                    esimCost = cost.value!!.toInt()
                }
                costResponse.setValue(cost)
            }
        })

        return costResponse
    }

    fun transferToDocScan(context: Context, arguments: Bundle?) {
        // The caller's Bundle is changed in place; null arguments add no extras and pass null on.
        arguments?.putBoolean("CHAT_OPEN", true)
        arguments?.putString("ROUTER_NAME", "REGISTRATION_ROUTER")

        IntentNavigator.openProcessActivity(context, "PRE_DOC_SCAN", ScreenTitles.getTitleByKey(context, "PRE_DOC_SCAN"), arguments)
    }

    fun transferToESIMCost(context: Context?, arguments: Bundle?) {
        // PRICE is whatever cost is cached, 0 if none has arrived yet.
        arguments?.putInt("PRICE", esimCost)
        IntentNavigator.openProcessActivity(context, "ESIM_PRICE", ScreenTitles.getTitleByKey(context, "ESIM_PRICE"), arguments)
    }

    fun transferToSMS(context: Context, arguments: Bundle?) {
        arguments?.putString("PHONE", phone)
        // The phone read at construction is passed on with the NEW_NUMBER SMS type.
        arguments?.putString("SMS_TYPE", "NEW_NUMBER")
        IntentNavigator.openProcessActivity(context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"), arguments)
    }

}
