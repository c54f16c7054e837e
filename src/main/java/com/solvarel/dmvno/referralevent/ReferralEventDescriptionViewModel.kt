package com.solvarel.dmvno.referralevent

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel

/**
 * A referral event's page. Its arguments reach it through the fragment's default factory, which
 * hands them over as the saved state. Continue asks for the event's promo code; the rules open the
 * event's page (URL).
 */
class ReferralEventDescriptionViewModel(application: Application, private val state: SavedStateHandle) : BaseViewModel(application) {

    val shouldShowPromoLiveData = MutableLiveData<Event<Boolean>>()
    val messageLiveData = MutableLiveData<Event<String>>()

    fun onContinueClick() {
        shouldShowPromoLiveData.value = Event(true)
    }

    fun onRulesClick() {
        messageLiveData.value = Event(state.get<String>("URL").orEmpty())
    }
}
