/*
 * Backs the SIM signature step. It sends the user's agreement confirmation, uploads a signature
 * bitmap, and opens the next screens with the chat flag set. Both network calls attach a
 * repository LiveData to a mediator field and return that mediator. Repeated calls therefore add
 * sources to the same object rather than make new ones, and results arrive only while the screen
 * observes it.
 */
package com.solvarel.dmvno.viewmodel.order

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository2.DocumentRepository
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import okhttp3.ResponseBody

class SIMSignatureViewModel(application: Application): BaseViewModel(application) {

    val documentScanRepository = DocumentRepository(application)
    val sentDocReponse = MediatorLiveData<ResponseBody>()
    val agreementReponse= MediatorLiveData<ResponseBody>()

    fun sendAgreement(phone: String, orderId: Int, checked: Boolean) : LiveData<ResponseBody>{
        agreementReponse.addSource(documentScanRepository.sendConfirmation(phone, orderId, checked), object: Observer<ResponseBody> {
            override fun onChanged(t: ResponseBody?) {
                // Both analytics events are sent on every emission, even a null response, before
                // the value is forwarded to the observer.
                sendAnalytics("agreements", null)
                sendAFAnalytics("agreements", null)
                agreementReponse.value = t
            }

        })
        return agreementReponse
    }

    fun transferToSIMPreScan(context: Context) {
        val bundle = Bundle().apply {
            putBoolean("CHAT_OPEN", true)
        }
        IntentNavigator.openProcessActivity(context, "ACCOUNT_INFO", ScreenTitles.getTitleByKey(context, "ACCOUNT_INFO"), bundle)
    }

    fun transferToSignatureInfo(it: FragmentManager?, bundle: Bundle?) {
        // With a null bundle the flag is not set and null goes to the launcher.
        bundle?.putBoolean("CHAT_OPEN", true)
        FragmentLauncher.openChildFragment(it, "SIGNATURE_INFO", bundle)
    }

    /**
     * Arguments go to uploadBitmap unchanged. Here orderId is a String, while sendAgreement takes
     * an Int, so callers convert it themselves.
     */
    fun uploadFile(resource: Bitmap?, phone: String?, doc_code: String?, type: String?, orderId: String?) : LiveData<ResponseBody>{
        sentDocReponse.addSource(documentScanRepository.uploadBitmap(resource, phone, doc_code, type, orderId), object : Observer<ResponseBody> {
            override fun onChanged(t: ResponseBody?) {
                sentDocReponse.value = t
            }
        })
        return sentDocReponse
    }


}
