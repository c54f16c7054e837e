/*
 * Runs three owner actions on a sub-account (confirm, cancel and drop), each through its own
 * repository call and its own mediator. Every time a source emits, the matching analytics event is
 * logged and then the value is published. The event count therefore follows emitted results rather
 * than calls.
 */
package com.solvarel.dmvno.viewmodel.multiaccount

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.AccountRepository
import com.solvarel.dmvno.model.response.DescriptionOnly
import com.solvarel.dmvno.viewmodel.BaseViewModel

class MultiAccountsOwnersViewModel(application: Application) : BaseViewModel(application) {

    val confirmRequestResponse = MediatorLiveData<DescriptionOnly>()
    val cancelRequestResponse = MediatorLiveData<DescriptionOnly>()
    val cancelOwnershipResponse = MediatorLiveData<DescriptionOnly>()
    private val accountsRepository: AccountRepository = com.solvarel.dmvno.repository2.AccountRepository(application)

    fun confirmAccountRequest(view: View, phone: String, id: Int): LiveData<DescriptionOnly> {
        // Confirmation goes through fetchAccountInfo, with the view, phone and id passed
        // unchanged.
        confirmRequestResponse.addSource(accountsRepository.fetchAccountInfo(view, phone, id), Observer<DescriptionOnly> { b ->
            analytics.logEvent("subaccount_confirm")
            confirmRequestResponse.setValue(b)
        })
        return confirmRequestResponse
    }

    fun cancelAccountRequest(view: View, phone: String, id: Int): LiveData<DescriptionOnly> {
        // Cancellation uses fetchAccountStatus, and its results land in cancelRequestResponse.
        cancelRequestResponse.addSource(accountsRepository.fetchAccountStatus(view, phone, id), Observer<DescriptionOnly> { b ->
            analytics.logEvent("subaccount_cancel")
            cancelRequestResponse.setValue(b)
        })
        return cancelRequestResponse
    }

    fun cancelAccountOwnership(view: View, phone: String, id: Int): LiveData<DescriptionOnly> {
        // Dropping ownership uses fetchAccountBalance and logs subaccount_drop before each value
        // is set.
        cancelOwnershipResponse.addSource(accountsRepository.fetchAccountBalance(view, phone, id), Observer<DescriptionOnly> { b ->
            analytics.logEvent("subaccount_drop")
            cancelOwnershipResponse.setValue(b)
        })
        return cancelOwnershipResponse
    }
}
