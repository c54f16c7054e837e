/*
 * Builds the personal-data rows to confirm and reacts to the agree switch. For an order, agreeing
 * asks the repository for the order's activation state and maps the returned status onto its index
 * in FLOW. That index picks a one-shot event, or sets activationResponse when the order is ready
 * to activate. The screen observes the read-only getters, and Factory supplies the form's
 * arguments, whose ROUTER_NAME picks the path.
 */
package com.solvarel.dmvno.mvvm.order.sim.agreement

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.account.FlowEvent
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.dmvno.model.document.DocumentInfo
import com.solvarel.dmvno.repository.SimActivationRepository
import com.solvarel.dmvno.repository2.SimActivationRepositoryImpl
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

/**
 * The user confirms the personal data read from the document. Unconfirmed, a banner asks for it.
 * Confirmed for the user's own number (CURRENT_USER_ROUTER), the identity check follows; for an
 * order, its registration status decides the next step: no SIM yet, the SIM scan; registration
 * begun, the signature; agreement given, the activation; activated, the data has changed. An
 * error status, or no answer, clears the agreement.
 */
class SIMAgreementViewModel(application: Application, private val arguments: Bundle) : BaseViewModel(application) {

    private val repository: SimActivationRepository = SimActivationRepositoryImpl(application)

    val loadingLiveData = MutableLiveData<Boolean>()
    val activationResponse = MutableLiveData<SIMActivation>()
    /**
     * The repository's answer arrives only while the screen observes orderResponse, because a
     * MediatorLiveData passes on its sources only when it has active observers.
     */
    val orderResponse = MediatorLiveData<SIMActivation>()

    private val banner = MutableLiveData<Boolean>()
    private val accountInfo = MutableLiveData<Event<Boolean>>()
    private val chat = MutableLiveData<Event<Boolean>>()
    private val signatureInfo = MutableLiveData<Event<Boolean>>()
    private val update = MutableLiveData<Event<String?>>()
    private val dataChanged = MutableLiveData<Event<Boolean>>()
    private val resetAgreement = MutableLiveData<Event<Boolean>>()
    private val identityConfirmation = MutableLiveData<Event<Boolean>>()

    fun bannerVisibility(): LiveData<Boolean> = banner
    fun openAccountInfoEvent(): LiveData<Event<Boolean>> = accountInfo
    fun openChatEvent(): LiveData<Event<Boolean>> = chat
    fun openSignatureInfoEvent(): LiveData<Event<Boolean>> = signatureInfo
    fun updateEvent(): LiveData<Event<String?>> = update
    fun dataChangedEvent(): LiveData<Event<Boolean>> = dataChanged
    fun resetAgreementEvent(): LiveData<Event<Boolean>> = resetAgreement
    fun identityConfirmationEvent(): LiveData<Event<Boolean>> = identityConfirmation

    /** The data read from the document, as the built SIM_ACTIVATION_INFO lists it. */
    fun agreementItems(): List<DocumentInfo> {
        // With no personal data the list is empty. The full name comes from SharedPrefs, and the
        // other rows are dropped when their field is null.
        val data = DMVNOApp.getPersonalData() ?: return emptyList()
        val app = getApplication<Application>()
        return listOfNotNull(
                DocumentInfo("fullName", app.getString(R.string.full_name), SharedPrefs.getString(app, "FULL_NAME")),
                data.birthDate?.let { DocumentInfo("birthDate", app.getString(R.string.birth_date), it) },
                data.docNumber?.let { DocumentInfo("documentNumber", app.getString(R.string.document_number), it) },
                data.iin?.let { DocumentInfo("iin", app.getString(R.string.iin), it) })
    }

    fun onAgreeClicked(context: Context, agreed: Boolean) {
        // The banner shows exactly when the user has not agreed, and un-agreeing stops here
        // without a request.
        banner.value = !agreed
        if (!agreed) return
        if (arguments.getString("ROUTER_NAME") == "CURRENT_USER_ROUTER") {
            identityConfirmation.value = Event(true)
            return
        }
        loadingLiveData.value = true
        // The source removes itself on its first value, so each request is answered once.
        val source = repository.checkSimActivation(SharedPrefs.getString(context, "PHONE"), SharedPrefs.getInt(context, "ORDER_ID"))
        orderResponse.addSource(source) {
            orderResponse.removeSource(source)
            loadingLiveData.value = false
            orderResponse.value = it
            if (it == null) {
                resetAgreement.value = Event(true)
                return@addSource
            }
            // The raw status, null included, goes out before the routing event.
            update.value = Event(it.status)
            // indexOf gives -1 for any status outside FLOW, such as an error status, and the stage
            // < 0 branch then clears the agreement.
            val stage = FLOW.indexOf(it.status)
            when {
                it.status == null -> accountInfo.value = Event(true)
                stage < 0 -> resetAgreement.value = Event(true)
                // Example: DOCUMENT_INFO is index 1, below AGREEMENTS at 4, so the signature info
                // opens. PAID at 5 is below ACTIVATED at 9, so activationResponse gets the answer.
                // ACTIVATED and ESIM_ACTIVATED fall to dataChanged.
                stage < FLOW.indexOf(FlowEvent.AGREEMENTS.label) -> signatureInfo.value = Event(true)
                stage < FLOW.indexOf(FlowEvent.ACTIVATED.label) -> activationResponse.value = it
                else -> dataChanged.value = Event(true)
            }
        }
    }

    fun onFirstActionClicked() {
        chat.value = Event(true)
    }

    /** Scan again, from the SIM. */
    fun onSecondActionClicked() {
        accountInfo.value = Event(true)
    }

    /**
     * Needed because the view model takes the form's arguments, which the default factory cannot
     * supply.
     */
    class Factory(private val application: Application, private val arguments: Bundle) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SIMAgreementViewModel(application, arguments) as T
    }

    /**
     * Routing compares indexes against AGREEMENTS and ACTIVATED, so a status inserted before
     * either changes which step the later statuses lead to.
     */
    companion object {
        /** The registration statuses in the order a registration passes them. */
        private val FLOW = listOf(FlowEvent.SIM_INFO, FlowEvent.DOCUMENT_INFO, FlowEvent.FACE_MATCHED, FlowEvent.ADDRESS_INFO,
                FlowEvent.AGREEMENTS, FlowEvent.PAID, FlowEvent.REGISTERED, FlowEvent.MNP_CREATED, FlowEvent.MNP_PORTED,
                FlowEvent.ACTIVATED, FlowEvent.ESIM_ACTIVATED).map { it.label }
    }
}
