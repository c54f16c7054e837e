package com.solvarel.dmvno.docscan

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model3.PersonalData
import com.solvarel.dmvno.repository.impl.DocumentRepositoryImpl
import com.solvarel.dmvno.repository.impl.FaceDocumentRepositoryImpl
import com.solvarel.dmvno.repository3.DocumentRepository
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel
import kz.galritro.veridoc.sdk.dependency.ICameraCaptureListener

/**
 * Takes the ID-document SDK's capture. The fields it read (named as the document request names
 * them) are kept as the personal data and sent through the router named in ROUTER_NAME, as the
 * built document scan does: a registration goes on to the face check, the user's own number to
 * checking the data. A failed capture goes back to the step before the scan.
 */
class DocumentScanningViewModel(application: Application, private val arguments: Bundle?) : BaseViewModel(application) {

    private val routers: Map<String, DocumentRepository> = mapOf(
            "REGISTRATION_ROUTER" to FaceDocumentRepositoryImpl(application),
            "CURRENT_USER_ROUTER" to DocumentRepositoryImpl(application))

    val isLoading = MutableLiveData<Boolean>()
    val navigationEvent = MediatorLiveData<Event<Pair<String, Bundle?>>>()

    val cameraCaptureListener = object : ICameraCaptureListener {
        override fun onSuccessCallback(data: HashMap<String, String>) = sendDocument(data)

        override fun onLogEventCallback(data: HashMap<String, String>) {}

        override fun onErrorCallback(data: HashMap<String, String>) {
            navigationEvent.value = Event(Pair("PRE_DOC_SCAN", arguments))
        }
    }

    private fun sendDocument(fields: HashMap<String, String>) {
        val routerName = arguments?.getString("ROUTER_NAME")
        val router = routers[routerName] ?: return
        val app = getApplication<Application>()
        val personalData = DMVNOApp.fromJson(PersonalData::class.java, DMVNOApp.toJson2(fields))
        DMVNOApp.setPersonalData(personalData)
        SharedPrefs.setString(app, "FULL_NAME", listOfNotNull(fields["lastName"], fields["firstName"], fields["patronymic"]).joinToString(" "))
        isLoading.value = true
        val source = router.loadDocument(SharedPrefs.getString(app, "PHONE"), personalData, SharedPrefs.getInt(app, "ORDER_ID"))
        navigationEvent.addSource(source) {
            navigationEvent.removeSource(source)
            isLoading.value = false
            if (it == null) return@addSource
            navigationEvent.value = Event(if (routerName == "REGISTRATION_ROUTER") Pair(routerName, arguments)
            else Pair("SIM_ACTIVATION_INFO", Bundle().apply { putString("ROUTER_NAME", routerName) }))
        }
    }
}
