/*
 * Backs the SIM activation status screen with repository calls for activation, status checks,
 * payment, account change and logout. Each call is exposed through its own MediatorLiveData, and
 * most of their observers also send analytics events. The phone and order id are read from
 * preferences once, when the view model is built, and only checkSIMStatus uses them; the other
 * request methods take their values as arguments. Construction resets the CHANGE_ERROR_NUMBER_CASE
 * flag, which transferToChangeNumber sets again before opening number selection.
 */
package com.solvarel.dmvno.viewmodel.order

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository2.ProfileRepository
import com.solvarel.dmvno.repository2.SettingsRepository
import com.solvarel.dmvno.repository2.SimActivationRepositoryImpl
import com.solvarel.dmvno.model3.AmountRequest
import com.solvarel.dmvno.model3.DeviceRequest
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class SIMActivationStatusViewModel(application: Application) : BaseViewModel(application) {

    val changeAccountResponse = MediatorLiveData<ResponseBody>()
    val logoutResponse = MediatorLiveData<ResponseBody>()
    val activationResponse = MediatorLiveData<SIMActivation>()
    val statusResponse = MediatorLiveData<SIMActivation>()
    val paymentResponse = MediatorLiveData<ResponseBody>()

    private val userRepository = SettingsRepository(application)
    private val paymentRepository = ProfileRepository(application)
    private val activationRepository = SimActivationRepositoryImpl(application)

    /**
     * Read once at construction, so a phone or order id saved later is not seen by checkSIMStatus.
     */
    private val phone: String = SharedPrefs.getString(application, "PHONE")
    private val orderId: Int = SharedPrefs.getInt(application, "ORDER_ID")

    fun changeAccount(phone: String?, number: String?, orderId: Int?): LiveData<ResponseBody> {
        // Each call adds the repository result as another source; the finish events are sent on
        // every emission before it is published.
        changeAccountResponse.addSource(
                activationRepository.activateSim(phone, number, orderId),
                Observer { response ->
                    sendAnalytics("finish", null)
                    sendAFAnalytics("finish", null)
                    changeAccountResponse.value = response
                })
        return changeAccountResponse
    }

    fun checkSIMStatus(): LiveData<SIMActivation> {
        statusResponse.addSource(
                activationRepository.checkSimActivation(phone, orderId),
                Observer { response -> statusResponse.value = response })
        return statusResponse
    }

    fun clearUserCache(context: Context?) {
        // Clears the stored state, both tokens and the phone; the phone and orderId fields already
        // read by this instance keep their values.
        SharedPrefs.setString(context, "STATE", null)
        SharedPrefs.saveTokens(context, null, null)
        SharedPrefs.setString(context, "PHONE", null)
    }

    fun getClientState(context: Context?): String {
        return SharedPrefs.getString(context, "STATE")
    }

    fun logout(progress: View?, phone: String?, tokenId: String?): LiveData<ResponseBody> {
        logoutResponse.addSource(
                userRepository.fetchWithOption(progress, phone, DeviceRequest(tokenId)),
                Observer { response ->
                    SharedPrefs.setBoolean(getApplication<Application>(), "NEW_NUMBER_CASE", false)
                    sendAnalytics("logout", null)
                    sendAFAnalytics("logout", null)
                    logoutResponse.value = response
                })
        return logoutResponse
    }

    fun startActivation(phone: String?, orderId: Int?): LiveData<SIMActivation> {
        activationResponse.addSource(
                activationRepository.getSimActivation(phone, orderId),
                Observer { response ->
                    sendAnalytics("activate", null)
                    sendAFAnalytics("activate", null)
                    activationResponse.value = response
                })
        return activationResponse
    }

    fun startPayment(phone: String?, totalSum: Double?, orderId: Int?): LiveData<ResponseBody> {
        paymentResponse.addSource(
                paymentRepository.addCard(phone, AmountRequest(totalSum), orderId),
                Observer { response ->
                    val params = Bundle()
                    // totalSum must be non-null when a response arrives, since it is asserted here
                    // for the analytics value; only the generic payment event is sent, with no af_
                    // event.
                    params.putDouble("value", totalSum!!)
                    params.putString("currency", "KZT")
                    sendAnalytics("payment", params)
                    paymentResponse.value = response
                })
        return paymentResponse
    }

    fun transferToChangeNumber(context: Context?, bundle: Bundle?) {
        // Set before navigating; the init block of the next instance of this view model resets it
        // to false.
        SharedPrefs.setBoolean(context, "CHANGE_ERROR_NUMBER_CASE", true)
        IntentNavigator.openSignUpActivity(
                context, "NUMBER_TYPE", ScreenTitles.getTitleByKey(context, "NUMBER_TYPE"), bundle
        )
    }

    fun transferToESIM(context: Context?) {
        var extras = Bundle()
        extras.putBoolean("CHAT_OPEN", true)
        IntentNavigator.openProcessActivity(
                context, "ESIM_SETUP", ScreenTitles.getTitleByKey(context, "ESIM_SETUP"), extras
        )
    }

    fun transferToRescan(context: Context?) {
        var extras = Bundle()
        extras.putBoolean("CHAT_OPEN", true)
        // Unlike transferToESIM, this opens the sign-up screen in a new task and adds a router
        // name beside the chat flag.
        extras.putString("ROUTER_NAME", "REGISTRATION_ROUTER")
        IntentNavigator.openSignUpActivityNewTask(
                context, "PRE_SIM", ScreenTitles.getTitleByKey(context, "PRE_SIM"), extras
        )
    }

    init {
        // Runs after the phone and orderId initializers, since Kotlin runs property initializers
        // and init blocks in declaration order.
        SharedPrefs.setBoolean(application, "CHANGE_ERROR_NUMBER_CASE", false)
    }
}
