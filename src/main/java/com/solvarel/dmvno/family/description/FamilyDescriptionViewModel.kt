package com.solvarel.dmvno.family.description

import android.app.Application
import androidx.lifecycle.s
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel

class FamilyDescriptionViewModel(application: Application) : BaseViewModel(application), DocumentScanHelpViewModelContract {

    /**
     * Each click posts a new Event, so the fragment acts on it once even when it observes again.
     */
    val navigateToFamilyInviteLiveData = s<Event<Boolean>>()
    val openLinkLiveData = s<Event<Boolean>>()

    fun onNextClicked() {
        navigateToFamilyInviteLiveData.a(Event(true))
    }

    fun onReadMoreClicked() {
        openLinkLiveData.a(Event(true))
    }
}
