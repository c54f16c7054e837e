/*
 * Loads the stored order once at creation and turns it into the summary texts and visibility flags
 * the screen observes. Each click handler then either emits a navigation event or loads the
 * activation state. The order (response) and the activation are MediatorLiveData fed by one-shot
 * sources that remove themselves on their first value, and loading stays true from each request
 * until that value. Phone and order id come from SharedPrefs when the view model is built, and
 * total, computed in showOrder, is what the activation progress receives.
 */
package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.dmvno.model.rate.Offer
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.registration.RegistrationInfo
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository.SimActivationRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.repository2.SimActivationRepositoryImpl
import com.solvarel.dmvno.util.PriceUtil
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.izi.R

/**
 * The order's summary before activation, as the built SIGNATURE_INFO screen shows it: the number
 * (new, or ported from its provider), its price, the eSIM's price, the offers and the total.
 * Activating (also without paying) opens the activation progress, or the result when the
 * activation has already ended or failed; no answer offers a retry. The order can be changed,
 * and the SIM (or, for an eSIM, the document) scanned again.
 */
class SIMOutcomeViewModel(application: Application, private val arguments: Bundle) : BaseViewModel(application) {

    private val orderRepository: ServiceRepository = NumberOrderRepository(application)
    private val activationRepository: SimActivationRepository = SimActivationRepositoryImpl(application)
    /**
     * Read once at construction, so a number or order id saved later is not seen by this instance.
     */
    private val phone = SharedPrefs.getString(application, "PHONE")
    private val orderId = SharedPrefs.getInt(application, "ORDER_ID")
    /**
     * Set by showOrder and 0.0 until the order arrives, so an activation answered before that
     * passes 0.0 as PRICE.
     */
    private var total = 0.0

    private val loading = MutableLiveData<Boolean>()
    private val primaryButtonVisible = MutableLiveData<Boolean>()
    private val secondaryButtonVisible = MutableLiveData<Boolean>()
    private val disclaimerVisible = MutableLiveData<Boolean>()
    private val infoBlockVisible = MutableLiveData<Boolean>()
    private val accountInfo = MutableLiveData<Event<Bundle?>>()
    private val preDocScan = MutableLiveData<Event<Bundle?>>()
    private val activationDetails = MutableLiveData<Event<Bundle?>>()
    private val offersDetails = MutableLiveData<Event<Bundle?>>()
    private val primaryText = MutableLiveData<String>()
    private val secondaryText = MutableLiveData<String>()
    private val tertiaryText = MutableLiveData<String>()
    private val disclaimerText = MutableLiveData<String>()
    private val footerText = MutableLiveData<String>()
    private val headerText = MutableLiveData<String>()
    private val retryRequested = MutableLiveData<Boolean>()
    private val cancelRequested = MutableLiveData<Boolean>()
    private val closeRequested = MutableLiveData<Boolean>()
    private val offersList = MutableLiveData<List<Offer>>()
    /**
     * The activation result: the registration info, the IMSI from the arguments, and always a null
     * price.
     */
    private val submitResult = MutableLiveData<Event<Triple<RegistrationInfo, String?, Double?>>>()
    private val response = MediatorLiveData<Order>()
    private val activation = MediatorLiveData<SIMActivation>()

    init {
        loading.value = true
        val source = orderRepository.getService(phone, orderId)
        // The callback runs only while getResponse() has an active observer, since a
        // MediatorLiveData observes its sources only then. The first value ends the load, and
        // removing the source keeps later emissions of the repository's LiveData from redrawing
        // the summary.
        response.addSource(source) {
            response.removeSource(source)
            loading.value = false
            response.value = it
            // A null order leaves every text and button unset.
            it?.let(::showOrder)
        }
    }

    fun getLoadingLiveData(): LiveData<Boolean> = loading
    fun getPrimaryButtonVisible(): LiveData<Boolean> = primaryButtonVisible
    fun getSecondaryButtonVisible(): LiveData<Boolean> = secondaryButtonVisible
    fun getDisclaimerVisible(): LiveData<Boolean> = disclaimerVisible
    fun getInfoBlockVisible(): LiveData<Boolean> = infoBlockVisible
    fun getAccountInfo(): LiveData<Event<Bundle?>> = accountInfo
    fun getPreDocScan(): LiveData<Event<Bundle?>> = preDocScan
    fun getActivationDetails(): LiveData<Event<Bundle?>> = activationDetails
    fun getOffersDetails(): LiveData<Event<Bundle?>> = offersDetails
    fun getPrimaryText(): LiveData<String> = primaryText
    fun getSecondaryText(): LiveData<String> = secondaryText
    fun getTertiaryText(): LiveData<String> = tertiaryText
    fun getDisclaimerText(): LiveData<String> = disclaimerText
    fun getFooterText(): LiveData<String> = footerText
    fun getHeaderText(): LiveData<String> = headerText
    fun getRetryRequested(): LiveData<Boolean> = retryRequested
    fun getCancelRequested(): LiveData<Boolean> = cancelRequested
    fun getCloseRequested(): LiveData<Boolean> = closeRequested
    fun getOffersList(): LiveData<List<Offer>> = offersList
    fun getSubmitResult(): LiveData<Event<Triple<RegistrationInfo, String?, Double?>>> = submitResult
    fun getResponse(): LiveData<Order> = response
    fun getActivation(): LiveData<SIMActivation> = activation
    fun getError(): LiveData<Event<Exception>> = exceptionLiveData

    private fun showOrder(order: Order) {
        val app = getApplication<Application>()
        val numberPrice = order.numberPrice ?: 0.0
        // Example: offers priced by PriceUtil at 300.0 and a number price of 100.0 give 400.0; an
        // eSIM price of 50 later makes it 450.0.
        total = PriceUtil.calculatePrice(order.offers ?: emptyList()) + numberPrice
        // Any orderType other than NEW is treated as a number ported from its provider.
        val newNumber = order.orderType == "NEW"
        headerText.value = if (newNumber) app.getString(R.string.new_nubmer_izi, order.phoneNumber)
        else app.getString(R.string.operator_change, order.provider, order.phoneNumber)
        // toInt truncates, so 99.9 shows as 99.
        primaryText.value = app.getString(R.string.price_value, numberPrice.toInt().toString())
        // The info block is shown for ported numbers only.
        infoBlockVisible.value = !newNumber
        if (!newNumber) footerText.value = app.getString(R.string.mnp_provider_desc, order.provider, order.provider)
        if (order.deliveryType == "HAS_ESIM") {
            // A null eSIM price adds 0 to the total.
            total += (order.esimPrice ?: 0).toDouble()
            secondaryText.value = app.getString(R.string.esim_price_value, order.esimPrice.toString())
        }
        tertiaryText.value = app.getString(R.string.price_value, total.toInt().toString())
        // The disclaimer, the scan-again link, is hidden while the NEW_NUMBER_CASE flag is set in
        // SharedPrefs.
        disclaimerVisible.value = !SharedPrefs.getBoolean(app, "NEW_NUMBER_CASE")
        primaryButtonVisible.value = true
        secondaryButtonVisible.value = true
        offersList.value = order.offers ?: emptyList()
    }

    /** Activation: an ended or failed one shows its result, one under way its progress. */
    fun onPrimaryClicked() {
        // Each click starts a new request and adds its source; the source removes itself on its
        // first value, so the callback runs once per click.
        loading.value = true
        val source = activationRepository.getSimActivation(phone, orderId)
        activation.addSource(source) {
            activation.removeSource(source)
            loading.value = false
            activation.value = it
            val status = it?.status
            when {
                // No activation answer at all (null) asks the screen to offer a retry.
                it == null -> retryRequested.value = true
                // Example: a status ending in ACTIVATED or ERROR, such as SIM_ACTIVATED, sends the
                // result screen its info; any other status, or none, opens the progress.
                status != null && (status.endsWith("ACTIVATED") || status.endsWith("ERROR")) -> submitResult.value = Event(Triple(
                        RegistrationInfo(status, ScreenTitles.getTitleByKey(getApplication(), "ACTIVATION"), it.displayText?.local),
                        arguments.getString("IMSI"), null))
                else -> activationDetails.value = Event(Bundle().apply {
                    // The total computed in showOrder, or 0.0 if the order has not loaded.
                    putDouble("PRICE", total)
                    putBoolean("CHAT_OPEN", true)
                })
            }
        }
    }

    /** The order is changed in the constructor, keeping its promo code. */
    fun onSecondaryClicked() {
        // The flag stays in SharedPrefs; nothing in this class clears it.
        SharedPrefs.setBoolean(getApplication(), "NUMBER_CHANGE_CASE", true)
        // Null when the order has not loaded or has no promo code.
        offersDetails.value = Event(Bundle().apply { putString("PROMO_CODE", response.value?.promoCode) })
    }

    /** Scan again: an eSIM order from its document, a SIM order from the SIM. */
    fun onDisclaimerClicked() {
        // This writes into the bundle the view model was built with, so the flag stays set for
        // every later scan event.
        arguments.putBoolean("CHAT_OPEN", true)
        // Anything but HAS_ESIM, including an order that has not loaded, goes to the SIM scan.
        if (response.value?.deliveryType == "HAS_ESIM") preDocScan.value = Event(arguments)
        else accountInfo.value = Event(arguments)
    }

    /** Activation without paying first; the link goes while it runs. */
    fun onSupportClicked() {
        // Set before the activation request starts; the request then follows onPrimaryClicked's
        // cases.
        cancelRequested.value = true
        onPrimaryClicked()
    }

    fun onCallClicked() {
        // Only signals the screen to close; no call is made.
        closeRequested.value = true
    }

    /**
     * Passes the arguments bundle itself to the view model, which onDisclaimerClicked writes into.
     */
    class Factory(private val application: Application, private val arguments: Bundle) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = SIMOutcomeViewModel(application, arguments) as T
    }
}
