/*
 * Requests referral info for the phone number in shared preferences as soon as it is created.
 * Loading stays true until ReferralViewModelObserver copies the result into infoResult and clears
 * it. The copy, share and statistics actions all read the latest infoResult, so before the first
 * result arrives they see null.
 */
package com.solvarel.dmvno.promo.referral

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.response.PromoInfo
import com.solvarel.dmvno.repository.DirectoryRepository
import com.solvarel.dmvno.repository2.PromoRepositoryImpl
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.viewmodel.BaseViewModel
import java.util.Locale

class ReferralInfoViewModel(application: Application) : BaseViewModel(application), ReferralInfoContract {

    private val repository: DirectoryRepository

    val loading = MutableLiveData<Boolean>()
    val infoResult = MediatorLiveData<PromoInfo>()
    val urlEvent = MutableLiveData<Event<String>>()

    init {
        repository = PromoRepositoryImpl(application)
        loading.value = true
        val context = getApplication<Application>()
        val phone: String = SharedPrefs.getString(context, "PHONE")
        infoResult.addSource(repository.fetchSecond(context, phone), ReferralViewModelObserver(this))
    }

    fun copyPromoCode() {
        analytics.logEvent("promo_copy")
        val context = getApplication<Application>()
        // Null when no info has loaded or it has no code, and that null is passed to
        // copyToClipboard.
        val promoCode = infoResult.value?.promoCode?.uppercase(Locale.ROOT)
        DMVNOApp.copyToClipboard(context, promoCode)
    }

    fun trackShare() {
        analytics.logEvent("promo_share")
    }

    fun openDescriptionUrl() {
        // Sends an empty string when invitedUserTotal is missing; the fragment uses this value as
        // the total for shareBonuses.
        val url = infoResult.value?.invitedUserTotal?.local ?: ""
        urlEvent.value = Event(url)
    }
}
