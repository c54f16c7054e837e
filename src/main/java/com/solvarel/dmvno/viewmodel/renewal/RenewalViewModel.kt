/*
 * Sends a number transfer request through the notification repository and exposes the server's
 * reply as LiveData for the screen.
 */
package com.solvarel.dmvno.viewmodel.renewal

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.NotificationRepository
import com.solvarel.dmvno.repository2.EsimRepositoryImpl2
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class RenewalViewModel(application: Application): BaseViewModel(application) {

    val changeResponse = MediatorLiveData<ResponseBody>()

    val renewalRepository: NotificationRepository = EsimRepositoryImpl2(application)

    /**
     * Passes phone, recipient and document number to sendNotification and republishes every
     * response, null included, on changeResponse. Each call adds one more source to that mediator.
     */
    fun transferNumber(phone: String, recipient: String, docNumber: String): LiveData<ResponseBody> {
        changeResponse.addSource(renewalRepository.sendNotification(phone, recipient, docNumber), object : Observer<ResponseBody>{
            override fun onChanged(t: ResponseBody?) {
                changeResponse.value = t
            }

        })
        return changeResponse
    }
}
