package com.solvarel.dmvno.mvvm.missed_calls

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.repository.ProductRepository
import com.solvarel.dmvno.repository2.AuthRepository
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * Turns the offer's service on or off for the selected line. The servers' answer comes back as
 * messageEvent; a refusal the repository shows itself, at the view handed in, so errorEvent stays
 * empty here.
 */
class MissedCallsViewModel(application: Application) : BaseViewModel(application) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val messageEvent = MutableLiveData<TextBlock>()
    val errorEvent = MutableLiveData<TextBlock>()

    private val repository: ProductRepository = AuthRepository(application)

    fun handleAction(isConnected: Boolean, eventId: String?, progress: View) {
        val phone = SharedPrefs.getString(getApplication(), "PHONE")
        val subPhone = getSubAccount(getApplication(), phone)
        loadingLiveData.value = true
        val result = if (isConnected) {
            repository.fetchProduct(progress, phone, subPhone, eventId)
        } else {
            repository.fetchProductDetailed(progress, phone, subPhone, eventId, null, null)
        }
        result.observeForever(object : Observer<TextBlock> {
            override fun onChanged(response: TextBlock?) {
                result.removeObserver(this)
                loadingLiveData.value = false
                if (response != null) messageEvent.value = response
            }
        })
    }

    /** The offer's rules are answered in the FAQ. */
    fun showRules() {
        val app = getApplication<Application>()
        IntentNavigator.openProcessActivityNewTask(app, "FAQ_CATEGORY", ScreenTitles.getTitleByKey(app, "FAQ_CATEGORY"), Bundle())
    }
}
