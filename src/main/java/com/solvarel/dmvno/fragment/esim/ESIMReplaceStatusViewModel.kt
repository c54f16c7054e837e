/*
 * Backs the replace-status screen. When created, it reads the phone number and the last order ID
 * from SharedPrefs. It exposes MediatorLiveData objects that copy repository results for the
 * fragment to observe. checkSIMOrder and receiveESIMQR each attach the LiveData returned by their
 * repository call as a source of a shared mediator. transferToESIM only navigates.
 */
package com.solvarel.dmvno.fragment.esim

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.repository.EsimRepository
import com.solvarel.dmvno.repository.HistoryRepository
import com.solvarel.dmvno.repository.SimActivationRepository
import com.solvarel.dmvno.repository2.EsimRepositoryImpl
import com.solvarel.dmvno.repository2.NumberInfoRepository
import com.solvarel.dmvno.repository2.SimActivationRepositoryImpl
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class ESIMReplaceStatusViewModel(application: Application) : BaseViewModel(application) {

    val esimRepository: EsimRepository = EsimRepositoryImpl(application)
    val activationRepository: SimActivationRepository = SimActivationRepositoryImpl(application)
    val replaceRepository: HistoryRepository = NumberInfoRepository(application)

    val esimQRResponse = MediatorLiveData<ResponseBody>()
    val statusResponse = MediatorLiveData<Order>()

    /**
     * Read once at construction, so later changes to the stored PHONE are not seen by this
     * instance.
     */
    private val phone: String = SharedPrefs.getString(application, "PHONE")
    /**
     * Starts from the stored ORDER_ID. The fragment overwrites it when an ESIM_ACTIVATION order
     * arrives, and receiveESIMQR sends it to deactivateEsim.
     */
    var orderId: Int = SharedPrefs.getInt(application, "ORDER_ID")

    fun checkSIMOrder(progress: View): LiveData<Order> {
        // Each value emitted by the getHistory LiveData is set on statusResponse, so its observers
        // see the latest order; the progress view is passed through to the repository.
        statusResponse.addSource(
            replaceRepository.getHistory(progress, phone)
        ) { order -> statusResponse.setValue(order) }
        return statusResponse
    }

    fun receiveESIMQR(context: Context): LiveData<ResponseBody> {
        esimQRResponse.addSource(
            esimRepository.deactivateEsim(context, phone, orderId)
        ) { s -> esimQRResponse.setValue(s) }
        return esimQRResponse
    }

    fun transferToESIM(context: Context?) {
        val bundle = Bundle()
        // Opens the ESIM_SETUP process with chat enabled and the ACTION_ESIM_STATUS action; the
        // screen title is looked up by the same ESIM_SETUP key.
        bundle.putBoolean("CHAT_OPEN", true)
        bundle.putString("ACTION_TYPE", "ACTION_ESIM_STATUS")
        IntentNavigator.openProcessActivity(
            context,
            "ESIM_SETUP",
            ScreenTitles.getTitleByKey(context, "ESIM_SETUP"),
            bundle
        )
    }
}
