/*
 * Loads the sub-account list for a phone number into accountsResponse, keeping a reference to the
 * current repository source so a new request can detach it first.
 */
package com.solvarel.dmvno.viewmodel.multiaccount

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.AccountRepository
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.viewmodel.BaseViewModel

class MultiAccountsViewModel(application: Application) : BaseViewModel(application) {

    val accountsResponse = MediatorLiveData<List<AccountData>>()
    private val accountsRepository: AccountRepository = com.solvarel.dmvno.repository2.AccountRepository(application)

    /**
     * Typed LiveData<*> because it is only used to detach the source; it is null until the first
     * request.
     */
    private var accountsSource: LiveData<*>? = null

    /**
     * Each call replaces the previous repository source of accountsResponse, so only the latest
     * request sets the list.
     */
    fun receiveSubAccounts(view: View, phone: String): LiveData<List<AccountData>> {

        accountsSource?.let { accountsResponse.removeSource(it) }
        val source = accountsRepository.getAccounts(view, phone)
        // Stored before addSource so the next call removes exactly this source.
        accountsSource = source
        accountsResponse.addSource(source, Observer<List<AccountData>> { accountDataList -> accountsResponse.value = accountDataList })
        return accountsResponse
    }

}
