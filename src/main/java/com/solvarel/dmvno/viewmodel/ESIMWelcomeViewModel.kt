package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.repository.HistoryRepository
import com.solvarel.dmvno.repository2.NumberInfoRepository
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.izi.R

/**
 * eSIM welcome page of a subscriber whose eSIM service is not connected. Read more opens the eSIM
 * offer; the action looks up the SIM order first, and the fragment moves on to its status when one
 * is under way, or starts the move to eSIM when there is none (as ESIMOptionsViewModel does).
 */
class ESIMWelcomeViewModel(application: Application) : BaseViewModel(application) {

    private val replaceRepository: HistoryRepository = NumberInfoRepository(application)
    private val phone: String? = SharedPrefs.getString(application, "PHONE")

    val showLoading = MutableLiveData<Event<Boolean>>()
    val hideLoading = MutableLiveData<Event<Boolean>>()
    val statusResponse = MediatorLiveData<Order?>()

    fun onTextClicked(context: Context) {
        startActivation(context)
    }

    fun onActionClicked() {
        showLoading.value = Event(true)
        statusResponse.addSource(replaceRepository.getHistory(null, phone), Observer<Order?> { order ->
            hideLoading.value = Event(true)
            statusResponse.value = order
        })
    }

    fun displayProgress(progress: FrameLayout) {
        progress.visibility = View.VISIBLE
    }

    fun transferToActivationStatus(context: Context) {
        val args = Bundle()
        args.putBoolean("CHAT_OPEN", true)
        IntentNavigator.openProcessActivity(context, "ESIM_REPLACE_STATUS", context.getString(R.string.activation_status), args)
    }

    fun startActivation(context: Context) {
        val args = Bundle()
        args.putString("ACTION_TYPE", "ACTION_REPLACE")
        IntentNavigator.openProcessActivity(context, "ESIM_DESCRIPTION", context.getString(R.string.replace_to_esim), args)
    }
}
