package com.solvarel.dmvno.promoviewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.repository2.PromoRepositoryImpl
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.promo.PromoCode

/**
 * The account's promo codes from the server, loaded at once and again on refresh. A tapped code
 * is copied. When a code was applied elsewhere the list is loaded anew into promoCodeListLiveData
 * and the applied code is passed on.
 */
class PromoCodesViewModel(application: Application) : BaseViewModel(application) {

    private val repository = PromoRepositoryImpl(application)

    val loadingLiveData = MutableLiveData<Boolean>()
    val promoCodesLiveData = MediatorLiveData<List<PromoCode>>()
    val promoCodeListLiveData = MediatorLiveData<List<PromoCode>>()
    val promoAppliedLiveData = MutableLiveData<Event<String>>()

    init {
        refresh()
    }

    fun refresh() = load(promoCodesLiveData)

    fun onPromoApplied(promoCode: String?) {
        promoCode?.let { promoAppliedLiveData.value = Event(it) }
        load(promoCodeListLiveData)
    }

    fun onPromoCodeClicked(promoCode: PromoCode) {
        analytics.logEvent("promo_copy")
        DMVNOApp.copyToClipboard(getApplication(), promoCode.promoCode)
    }

    /** A failed load leaves the list as it was. */
    private fun load(target: MediatorLiveData<List<PromoCode>>) {
        loadingLiveData.value = true
        val source: LiveData<List<PromoCode>> = repository.fetchPromoCodes(SharedPrefs.getString(getApplication(), "PHONE"))
        target.addSource(source) {
            target.removeSource(source)
            loadingLiveData.value = false
            if (it != null) target.value = it
        }
    }
}
