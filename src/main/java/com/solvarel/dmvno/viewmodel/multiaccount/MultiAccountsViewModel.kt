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
     * Each call attaches another repository source to accountsResponse. Earlier sources stay
     * attached and can still overwrite the list.
     */
    fun receiveSubAccounts(view: View, phone: String): LiveData<List<AccountData>> {

        accountsResponse.addSource(accountsRepository.getAccounts(view, phone), Observer<List<AccountData>> { accountDataList -> accountsResponse.value = accountDataList })
        return accountsResponse
    }

}
