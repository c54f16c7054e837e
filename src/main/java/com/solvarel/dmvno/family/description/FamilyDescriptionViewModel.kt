/*
 * Turns the description screen's clicks into one-shot events: Next posts into
 * navigateToFamilyInviteLiveData and Read more into openLinkLiveData, each as a fresh Event(true)
 * set on the main thread and observed by FamilyDescriptionFragment.
 */
package com.solvarel.dmvno.family.description

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel

class FamilyDescriptionViewModel(application: Application) : BaseViewModel(application), DocumentScanHelpViewModelContract {

    val navigateToFamilyInviteLiveData = MediatorLiveData<Event<Boolean>>()
    val openLinkLiveData = MediatorLiveData<Event<Boolean>>()

    override fun onNextClicked() {
        navigateToFamilyInviteLiveData.value = Event(true)
    }

    override fun onReadMoreClicked() {
        openLinkLiveData.value = Event(true)
    }
}
