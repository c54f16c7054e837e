/*
 * Fetches accounts through AccountRepository and publishes them as LiveData split by status, along
 * with Event-wrapped requests to open, edit, remove or choose an account. The fetch starts in the
 * constructor via refresh. deleteAccount calls the repository's resumeService with the phone
 * stored under "PHONE" and the account id, then logs an analytics event and calls refresh again.
 * Both tasks run through taskHandler, and on failure each clears loading before passing the error
 * to exceptionHandler.
 */
package com.solvarel.dmvno.accesstoothers

import android.app.Application
import androidx.lifecycle.MutableLiveData
import task.manager.core.Task
import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.account.Account
import app.repository2.AccountRepository
import org.koin.core.component.inject

class AccessToOthersViewModel(application: Application) : BaseViewModel(application),
    AccessToOthersHandler {
    /**
     * Has no initial value; refresh sets it true while fetching and false when the fetch ends, on
     * success or error.
     */
    val loading = MutableLiveData<Boolean>()
    /**
     * Starts false and changes only through showProgress and hideProgress.
     */
    val progress = MutableLiveData<Boolean>(false)
    val subAccounts = MutableLiveData<List<Account>>()
    val subAccountRequests = MutableLiveData<List<Account>>()
    val subPhone = MutableLiveData<Event<Account>>()
    val editAccount = MutableLiveData<Event<Account>>()
    val openAccount = MutableLiveData<Event<Account>>()
    val removeAccount = MutableLiveData<Event<Account>>()
    val dialog = MutableLiveData<Event<Boolean>>()

    private val accountsRepository: AccountRepository by inject()

    init {
        refresh()
    }
 
    fun openAccount(account: Account) {
        openAccount.value = Event(account)
    }

    fun onAccountClicked(account: Account) { }

    fun requestEdit(account: Account) {
        editAccount.value = Event(account)
    }
 
    fun requestRemove(account: Account) {
        removeAccount.value = Event(account)
    }
 
    fun selectSubPhone(account: Account) {
        // The name is stored before the event fires, so an observer reacting to subPhone already
        // finds it under SUB_PHONE.
        SharedPrefs.setString(getApplication(), "SUB_PHONE", account.name)
        subPhone.value = Event(account)
    }
 
    fun deleteAccount(account: Account) {
        // Cleared here only on error; on success refresh sets it true again and clears it when the
        // reload ends.
        loading.value = true
        // The task id includes the account id, so deleting account 42 gives task id
        // deleteAccount42, and different accounts get distinct ids.
        val task = CoroutineTask(
            id = "deleteAccount" + account.accountId,
            taskStrategy = Task.Strategy.Concurrent,
            function = {
                accountsRepository.resumeService(SharedPrefs.getString(getApplication(), "PHONE"), account.accountId)
            },
            onSuccess = {
                analytics.logEvent("subaccount_drop")
                refresh()
            },
            onError = {
                loading.value = false
                exceptionHandler.onError(it)
            }
        )
        taskHandler.execute(task)
    }


    private fun refresh() {
        loading.value = true
        // On success each status is compared with an enum constant's name: SUBACCOUNT goes to
        // subAccounts, SUBACCOUNTREQUEST to subAccountRequests, and any other status appears in
        // neither list.
        val task = CoroutineTask(
            id = "getSubAccounts",
            taskStrategy = Task.Strategy.Exclusive,
            function = {
                accountsRepository.fetchAccounts()
            },
            onSuccess = { value ->
                loading.value = false

                // Filter for SubAccounts
                subAccounts.value = value.filter { it.status == AccountType.SUBACCOUNT.name }

                // Filter for SubAccountRequests
                subAccountRequests.value = value.filter { it.status == AccountType.SUBACCOUNTREQUEST.name }
            },
            onError = {
                loading.value = false
                exceptionHandler.onError(it)
            }
        )
        taskHandler.execute(task)
    }

    fun hideProgress(){
        progress.value = false
    }

    fun showProgress(){
        progress.value = true
    }

    fun showDialog(){
        dialog.value = Event(true)
    }
}
