/*
 * Fetches accounts from AccountRepository, splits them by status into owned and requested lists,
 * and runs the confirm, cancel and delete actions on them. Each action sets loading and runs a
 * CoroutineTask through taskHandler. Loading is cleared on success or error, and success calls
 * onRefreshed so both lists are fetched again. Row taps do no work here: they only post the tapped
 * account on agreementEvents or cancelEvents for the fragment to answer with a dialog.
 */
package com.solvarel.dmvno.sharingaccess

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.account.Account
import app.repository2.AccountRepository
import org.koin.core.component.inject
import task.manager.core.Task

class SharingAccessViewModel(application: Application) :
    BaseViewModel(application),
    SharingAccessViewModelApi {

    val loading = MutableLiveData<Boolean>()

    val accounts = MutableLiveData<List<Account>>()
    val requestedAccounts = MutableLiveData<List<Account>>()

    val agreementEvents = MutableLiveData<Event<Account>>()
    val cancelEvents = MutableLiveData<Event<Account>>()

    /**
     * Injected lazily by Koin, so the onRefreshed call in init is what first resolves it.
     */
    internal val accountsRepository: AccountRepository by inject()

    init {
        onRefreshed()
    }

    internal fun onRefreshed() {
        loading.value = true
        // Statuses are matched against enum names. For results with statuses OWNER, OWNERREQUEST
        // and anything else, the first goes to accounts, the second to requestedAccounts and the
        // third to neither list. This task's id is fixed, unlike the per-account ids below.
        val task = CoroutineTask(
                id = "getSubAccounts",
                taskStrategy = Task.Strategy.Exclusive,
                function = {
                    accountsRepository.fetchAccounts()
                },
                onSuccess = { result ->
                    loading.value = false
                    accounts.value = result.filter { it.status == AccountType.OWNER.name }
                    requestedAccounts.value = result.filter { it.status == AccountType.OWNERREQUEST.name }
                },
                onError = { e ->
                    loading.value = false
                    exceptionHandler.onError(e)
                }
        )
        taskHandler.execute(task)
    }

    fun onConfirmRequestClicked(account: Account) {
        loading.value = true
        // The id joins the prefix and accountId, so account 42 gives confirmRequest42. On success
        // loading is cleared and at once set again by onRefreshed until the reloaded lists arrive.
        val task = CoroutineTask(
                id = "confirmRequest" + account.accountId,
                taskStrategy = Task.Strategy.Concurrent,
                function = {
                    accountsRepository.fetchService(SharedPrefs.getString(getApplication<Application>(), "PHONE"), account.accountId)
                },
                onSuccess = { result ->
                    loading.value = false
                    onRefreshed()
                },
                onError = { e ->
                    loading.value = false
                    exceptionHandler.onError(e)
                }
        )
        taskHandler.execute(task)
    }

    fun onDeleteAccountClicked(account: Account) {
        agreementEvents.value = Event(account)
    }

    fun onCancelAccountClicked(account: Account) {
        cancelEvents.value = Event(account)
    }

    fun cancelRequest(account: Account) {
        loading.value = true
        val task = CoroutineTask(
            id = "cancelRequest" + account.accountId,
            taskStrategy = Task.Strategy.Concurrent,
            function = {
                CancelRequestTask(this, account).create()
            },
            onSuccess = {
                loading.value = false
                onRefreshed()
            },
            onError = { e ->
                loading.value = false
                exceptionHandler.onError(e)
            }
        )
        taskHandler.execute(task)
    }

    fun deleteAccount(account: Account) {
        loading.value = true

        val task = CoroutineTask(
            id = "deleteAccount" + account.accountId,
            taskStrategy = Task.Strategy.Concurrent,

            function = {
                DeleteAccountTask(this, account).create()
            },

            onSuccess = {
                loading.value = false
                onRefreshed()
            },

            onError = { e ->
                loading.value = false
                exceptionHandler.onError(e)
            }
        )
        taskHandler.execute(task)
    }

}
