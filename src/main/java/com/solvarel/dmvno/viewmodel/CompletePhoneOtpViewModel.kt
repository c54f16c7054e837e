/*
 * sendOtp asks the server to text a code to phone and keeps the request id it returns. submitOtp
 * sends that id back with the code, so without a successful send the id sent is null. Both make
 * blocking RxJava calls on the IO dispatcher inside launchCall, whose loading flag is exposed as
 * progressLiveData. Each successful send restarts a 60-second countdown that publishes the seconds
 * left and then enables resending; onCleared cancels it.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.extensions.unwrapApiCall
import app.repository2.ProfileRepository
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.solvarel.dmvno.model2.ApiClientWithUrl
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.model3.ActionRequest
import com.solvarel.dmvno.model3.OtpConfirmRequest
import com.solvarel.dmvno.receiver.SmsBroadcastReceiver
import com.solvarel.dmvno.util.SharedPrefs
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.inject

/**
 * Confirms a new contact phone with the SMS code the operator sends to it (action ADDITIONAL_PHONE),
 * then saves it on the profile. A new code can be asked for once the wait after the last is over.
 */
class CompletePhoneOtpViewModel(application: Application) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()
    private val api = ApiClientWithUrl.getClient(application, null).create(ApiService::class.java)
    /**
     * Null until a code has been sent. Each new send replaces it, so only the latest code's id is
     * confirmed.
     */
    private var requestId: Int? = null
    private var timer: CountDownTimer? = null

    /**
     * Set by the caller before sendOtp. It is both the number the code goes to and the number
     * saved on the profile.
     */
    var phone: String? = null

    val progressLiveData: LiveData<Boolean> get() = loadingLiveData
    val resendCounterLiveData = MutableLiveData<Long>()
    val resendEnabledLiveData = MutableLiveData<Boolean>()

    private val account: String get() = SharedPrefs.getString(getApplication(), "PHONE")

    fun sendOtp() = launchCall({
        // blockingFirst waits for the Observable's first item, which is why the call runs on
        // Dispatchers.IO and not the main thread.
        withContext(Dispatchers.IO) { unwrapApiCall { api.requestSmsVerification(account, ActionRequest(ACTION, phone)).blockingFirst() } }
    }) {
        requestId = it.id
        startResendTimer()
    }

    fun submitOtp(code: String, onConfirmed: () -> Unit) = launchCall({
        withContext(Dispatchers.IO) { unwrapApiCall { api.confirmSmsVerification(account, OtpConfirmRequest(ACTION, code, requestId)).blockingFirst() } }
        // Reached only if the confirmation did not throw, so an unconfirmed code never changes the
        // profile.
        profileRepository.updateProfile(mapOf("contactPhoneNumber" to phone))
    }) { onConfirmed() }

    /** The number in its international form (+7 701 123 4567); as given when it cannot be read. */
    fun formatPhoneNumber(phone: String?): String? {
        val util = PhoneNumberUtil.createInstance(getApplication<Application>())
        return try {
            // Non-digits are stripped and a plus added, so "7 (701) 123-45-67" parses with no
            // default region.
            util.format(util.parse("+" + phone?.filter(Char::isDigit), null), PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        } catch (e: NumberParseException) {
            phone
        }
    }

    /** Listens for the code's SMS, which the receiver reads into the form. */
    fun initSMSReceiver(context: Context?, receiver: SmsBroadcastReceiver?) {
        context?.registerReceiver(receiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION))
        context?.let { SmsRetriever.getClient(it).startSmsRetriever() }
    }

    private fun startResendTimer() {
        // Cancels a countdown that is still running, so a quick resend doesn't leave two timers
        // writing the counter.
        timer?.cancel()
        resendEnabledLiveData.value = false
        timer = object : CountDownTimer(RESEND_WAIT_MS, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds rounded down: 59 999 ms left shows 59.
                resendCounterLiveData.value = millisUntilFinished / 1000
            }

            override fun onFinish() {
                resendEnabledLiveData.value = true
            }
        }.start()
    }

    override fun onCleared() {
        // Stops ticks from reaching the LiveData after the view model is gone.
        timer?.cancel()
        super.onCleared()
    }

    private companion object {
        const val ACTION = "ADDITIONAL_PHONE"
        const val RESEND_WAIT_MS = 60_000L
    }
}
