/*
 * Backs the promo code entry screen. On creation it loads the stored offer from Realm. It can send
 * a one-shot event with the offer's promo URL and submit a non-empty code to the repository. The
 * request's LiveData becomes a source of promoResult, and PromoCodeObserver turns each response
 * into loading=false plus a new promoResult value.
 */
package com.solvarel.dmvno.promo.code

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.offer.OfferData
import com.solvarel.dmvno.model.response.EmptyModel
import com.solvarel.dmvno.repository.DirectoryRepository
import com.solvarel.dmvno.repository2.PromoRepositoryImpl
import com.solvarel.dmvno.viewmodel.BaseViewModel

internal class PromoCodeViewModel(application: Application)
    : BaseViewModel(application), ReferralEnterCodeScreen {

    private val repository: DirectoryRepository
    val promoResult = MediatorLiveData<EmptyModel?>()
    val urlEvent = MutableLiveData<Event<String>>()
    val offer = MutableLiveData<OfferData>()
    val loading = MutableLiveData<Boolean>()

    init {
        repository = PromoRepositoryImpl(application)
        offer.value = RealmUtils.OfferStore.loadOfferData(getRealm())
    }

    fun openPromoUrl() {
        // If the offer, its promo or the localized URL is missing, the URL is empty, but an event
        // is still sent.
        val url = offer.value?.promo?.url?.local ?: ""
        urlEvent.value = Event(url)
    }

    fun applyPromoCode(promoCode: String) {
        // An empty code is ignored: loading is not set and no request is made.
        if (!TextUtils.isEmpty(promoCode)) {
            loading.value = true
            val mediatorSource = repository.fetchFirst(getApplication<Application>(), promoCode)
            promoResult.addSource(mediatorSource, PromoCodeObserver(this))
        }
    }
}
