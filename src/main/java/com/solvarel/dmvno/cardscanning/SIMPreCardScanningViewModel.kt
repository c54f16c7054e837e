package com.solvarel.dmvno.cardscanning

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.account.FlowEvent
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.dmvno.repository.SimActivationRepository
import com.solvarel.dmvno.repository2.SimActivationRepositoryImpl
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * Before the SIM scan. Continue goes straight to the scan when a SIM is being replaced; otherwise
 * the order's registration status decides, as on the built PRE_SIM screen: with the address given
 * the agreement is asked for, with the agreement given that result is passed back, else the scan
 * opens. The next screen gets this screen's arguments with CHAT_OPEN set.
 */
class SIMPreCardScanningViewModel(application: Application, private val arguments: Bundle?) : BaseViewModel(application) {

    private val repository: SimActivationRepository = SimActivationRepositoryImpl(application)

    val loadingLiveData = MutableLiveData<Boolean>()
    val header = MutableLiveData<Triple<String?, String?, String?>>()
    val agreementEvent = MutableLiveData<Event<Bundle?>>()
    val accountInfoEvent = MutableLiveData<Event<Bundle?>>()
    val agreementSavedEvent = MutableLiveData<Event<Bundle?>>()
    val backEvent = MutableLiveData<Event<Boolean?>>()
    val activation = MediatorLiveData<SIMActivation>()

    init {
        header.value = Triple(ScreenTitles.getTitleByKey(application, arguments?.getString("FORM_NAME")),
                arguments?.getString("HEADER"), arguments?.getString("DESCRIPTION"))
    }

    fun onBackPressed() {
        backEvent.value = Event(true)
    }

    fun onContinue(activity: Activity?) {
        val bundle = arguments ?: Bundle()
        bundle.putBoolean("CHAT_OPEN", true)
        if (bundle.getString("SIM_REPLACE_CASE") != null) {
            accountInfoEvent.value = Event(bundle)
            return
        }
        loadingLiveData.value = true
        val context = getApplication<Application>()
        val source: LiveData<SIMActivation> = repository.checkSimActivation(SharedPrefs.getString(context, "PHONE"), SharedPrefs.getInt(context, "ORDER_ID"))
        activation.addSource(source) {
            activation.removeSource(source)
            loadingLiveData.value = false
            activation.value = it
            when (it?.status) {
                FlowEvent.ADDRESS_INFO.label -> agreementEvent.value = Event(bundle)
                FlowEvent.AGREEMENTS.label -> agreementSavedEvent.value = Event(bundle)
                else -> accountInfoEvent.value = Event(bundle)
            }
        }
    }

    class Factory(private val application: Application, private val arguments: Bundle?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SIMPreCardScanningViewModel(application, arguments) as T
    }
}
