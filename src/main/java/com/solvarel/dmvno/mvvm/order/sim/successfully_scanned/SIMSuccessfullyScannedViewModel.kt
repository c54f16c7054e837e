/*
 * Reads the scan result from the arguments Bundle, then routes the primary action by checks made
 * in a fixed order: a SIM replacement case, then the stored new-number flag, then the document
 * scan by default. Each route posts the arguments Bundle as an Event for the screen to act on. The
 * last two routes first add keys to that Bundle in place. The replacement route first fetches from
 * the repository and feeds the result into scanResult. The secondary action posts the Bundle
 * unchanged.
 */
package com.solvarel.dmvno.mvvm.order.sim.successfully_scanned

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.response.SimInfo
import com.solvarel.dmvno.model3.ImsiRequest
import com.solvarel.dmvno.repository.PackRepository
import com.solvarel.dmvno.repository2.PreSimRepository
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * After the SIM's code was read, as on the built SIM_SCAN_SUCCESS screen: the SIM's image and text
 * come from the scan (URL, TEXT). Continue finishes a SIM replacement (the new SIM, IMSI, is taken),
 * sends a new number on to its SMS check, or goes on to the document scan; the second action scans
 * again.
 */
class SIMSuccessfullyScannedViewModel(application: Application, private val arguments: Bundle) : BaseViewModel(application) {

    /**
     * Declared as the PackRepository interface but built as a PreSimRepository for this
     * application.
     */
    private val repository: PackRepository = PreSimRepository(application)

    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Pair of the image URL and its text. It is set only when URL is non-empty, so with no URL it
     * stays unset.
     */
    val simInfo = MutableLiveData<Pair<String, String>>()
    val accountInfo = MutableLiveData<Event<Bundle>>()
    val preDocScan = MutableLiveData<Event<Bundle>>()
    val sms = MutableLiveData<Event<Bundle>>()
    val simReplaceStatus = MutableLiveData<Event<Bundle>>()
    val scanResult = MediatorLiveData<SimInfo>()

    init {
        val url = arguments.getString("URL")
        // A missing TEXT becomes an empty string; for example, URL "a" with no TEXT gives
        // Pair("a", "").
        if (!url.isNullOrEmpty()) simInfo.value = Pair(url, arguments.getString("TEXT").orEmpty())
    }

    fun primaryAction() {
        val context = getApplication<Application>()
        val phone = SharedPrefs.getString(context, "PHONE")
        // The order decides ties: a Bundle carrying SIM_REPLACE_CASE takes the replacement route
        // even when NEW_NUMBER_CASE is stored as true.
        when {
            arguments.getString("SIM_REPLACE_CASE") != null -> {
                loadingLiveData.value = true
                val source: LiveData<SimInfo> = repository.getPack(phone, ImsiRequest(arguments.getString("IMSI")))
                scanResult.addSource(source) {
                    // Removing the source in its first callback means only one emission is
                    // handled. Another tap adds a fresh source.
                    scanResult.removeSource(source)
                    loadingLiveData.value = false
                    sendAnalytics("sim_info", null)
                    scanResult.value = it
                    // A null result still clears the loader and is posted to scanResult, but no
                    // replacement status is sent.
                    if (it != null) simReplaceStatus.value = Event(arguments)
                }
            }
            SharedPrefs.getBoolean(context, "NEW_NUMBER_CASE") -> {
                // These puts change the shared arguments Bundle, so the added keys are also
                // present in later events such as accountInfo.
                arguments.putString("PHONE", phone)
                arguments.putString("SMS_TYPE", "NEW_NUMBER")
                sms.value = Event(arguments)
            }
            else -> {
                arguments.putBoolean("CHAT_OPEN", true)
                arguments.putString("ROUTER_NAME", "REGISTRATION_ROUTER")
                preDocScan.value = Event(arguments)
            }
        }
    }

    fun secondaryAction() {
        // Sends the same Bundle, including any keys an earlier primary action added.
        accountInfo.value = Event(arguments)
    }

    class Factory(private val application: Application, private val arguments: Bundle) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SIMSuccessfullyScannedViewModel(application, arguments) as T
    }
}
