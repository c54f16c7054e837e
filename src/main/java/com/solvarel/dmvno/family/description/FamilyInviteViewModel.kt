/*
 * Turns the invite description screen's two button taps into Event(true) values. onNextClicked
 * posts to the navigation LiveData and onReadMoreClicked posts to the link LiveData, both on the
 * main thread.
 */
package com.solvarel.dmvno.family.description

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel

class FamilyInviteViewModel(application: Application) :
    BaseViewModel(application), DocumentScanHelpViewModelContract {

    val navigateToFamilyInviteLiveData = MutableLiveData<Event<Boolean>>()
    val openLinkLiveData = MutableLiveData<Event<Boolean>>()

    override fun onNextClicked() {
        navigateToFamilyInviteLiveData.value = Event(true)
    }

    override fun onReadMoreClicked() {
        openLinkLiveData.value = Event(true)
    }
}
