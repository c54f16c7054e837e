/*
 * Cancels a contract for a phone number and, as a separate step, opens the SMS screen with the
 * same cancellation details. cancelContract hands its arguments unchanged to the repository's
 * fetch and relays the answer through a mediator that the caller has to observe. transferToSMS
 * puts the same values into a bundle instead of sending them.
 */
package com.solvarel.dmvno.viewmodel.termination

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.ViewRequestRepository
import com.solvarel.dmvno.repository2.OrderRepository
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class TerminationTemplateViewModel(application: Application) : BaseViewModel(application) {

    val terminationRepository: ViewRequestRepository = OrderRepository(application)
    val cancelResponse = MediatorLiveData<ResponseBody>()

    fun cancelContract(
        view: View,
        phone: String,
        reason: String?,
        refundType: String?,
        receiver: String?
    ): LiveData<ResponseBody> {

        // Each call attaches one more source to the shared mediator, so answers from repeated
        // cancellations all arrive on cancelResponse.
        cancelResponse.addSource(
            terminationRepository.fetch(
                view,
                phone,
                reason,
                refundType,
                receiver
            ), object : Observer<ResponseBody> {
                override fun onChanged(response: ResponseBody?) {
                    cancelResponse.value = response
                }
            })
        return cancelResponse
    }

    fun transferToSMS(
        context: Context,
        phone: String,
        reason: String?,
        refundType: String?,
        receiver: String?
    ) {

        val bundle = Bundle()
        // The type is fixed; the other keys take the arguments as given, and a null reason, refund
        // type or receiver is stored as null.
        bundle.putString("SMS_TYPE", "CONTRACT_CANCELED")
        bundle.putString("PHONE", phone)
        bundle.putString("REASON", reason)
        bundle.putString("REFUND_TYPE", refundType)
        bundle.putString("RECEIVER", receiver)

        IntentNavigator.openProcessActivity(
            context, "SMS", ScreenTitles.getTitleByKey(
                context, "SMS"
            ), bundle
        )
    }
}
