/*
 * Holds the state and server actions of the member edit screen. The Factory supplies the values
 * read from the fragment arguments. The repositories are resolved from the Koin root scope only on
 * first use. The fragment observes the LiveData fields, and init queues the member's data for
 * display. save picks the nickname task or the access task from the ownership flag. Each action
 * logs an analytics event, sets loading to true and hands a CoroutineTask to taskHandler. The task
 * uses one of the package's task classes and its success and error handlers, and all three actions
 * share the id "changeMemberNickname".
 */
package com.solvarel.dmvno.family.update

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.common.error.ExceptionHandler
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.help.content.Relation
import app.repository2.AccountRepository
import app.repository2.ContractRepository
import org.koin.core.scope.ScopeDefinition
import task.manager.core.Task

class FamilyUpdateViewModel(
    application: Application,
    private val name: String?,
    private val account: String?,
    private val isOwnershipRequest: Boolean?,
    private val groupId: Int?
): BaseViewModel(application), FamilyUpdateViewModelContract {

    /**
     * Lazy, so the Koin lookup runs on first access, not when the view model is built.
     */
    val familyRepository: ContractRepository by lazy(FamilyRepositoryLazy(getKoin().getScope(ScopeDefinition.ROOT_SCOPE_ID), null, null))
    val accountsRepository: AccountRepository by lazy(AccountsRepositoryLazy(getKoin().getScope(ScopeDefinition.ROOT_SCOPE_ID), null, null))
    /**
     * Created as MediatorLiveData but exposed as MutableLiveData; the fragment's observers skip
     * null values.
     */
    val updateResponse: MutableLiveData<Relation?> = MediatorLiveData()
    val familyGroupResponse: MutableLiveData<Relation?> = MediatorLiveData()
    val myNumbersEvent: MutableLiveData<Boolean?> = MediatorLiveData()
    val loading = MutableLiveData<Boolean>()
    val nicknameChangeEvent: MutableLiveData<Event<Triple<String?, String, Boolean>>> = MediatorLiveData()

    /**
     * Read from shared preferences at construction; subPhone is computed from it right after, so
     * this must stay above subPhone.
     */
    val phone: String = SharedPrefs.getString(application, "PHONE")
    val subPhone: String = getSubAccount(application, phone)

    /**
     * Hands the member's name and number (ACCOUNT) to the screen. Must stay below
     * nicknameChangeEvent, because Kotlin runs initializers in declaration order. The !! throws
     * when the ownership flag was never supplied.
     */
    init {
        nicknameChangeEvent.value = Event(Triple(name, account.orEmpty(), isOwnershipRequest!!))
    }

    /**
     * Let the task and handler classes of this package reach the screen's error path and
     * arguments: the member's account (ACCOUNT) and, for an access request, the number's id (ID).
     */
    fun errorEventOf(): ExceptionHandler = exceptionHandler

    /**
     * Returns the member's account and throws when ACCOUNT was not in the arguments.
     */
    fun groupIdOf(): String = account!!

    /**
     * Null only when the fragment had no arguments; a missing ID key gives 0 through getInt.
     */
    fun memberIdOf(): Int? = groupId

    /**
     * Runs without confirmation and goes straight to the disable task.
     */
    fun delete() {
        disable()
    }

    fun changeNickname(nickname: String) {
        analytics.logEvent("seb_change")
        loading.value = true
        val task = CoroutineTask(
                id = "changeMemberNickname",
                taskStrategy = Task.Strategy.Exclusive,
                function = ChangeNicknameTask(this, nickname),
                onSuccess = ChangeNicknameSuccessHandler(this),
                onError = ChangeNicknameErrorHandler(this)
        )
        taskHandler.execute(task)
    }

    /**
     * Reached from save for ownership requests. It runs MultiAccountDisableTask with the entered
     * name and logs the same event as disable.
     */
    fun removeNickname(nickname: String) {
        analytics.logEvent("seb_disable")
        loading.value = true
        val task = CoroutineTask(
                id = "changeMemberNickname",
                taskStrategy = Task.Strategy.Exclusive,
                function = MultiAccountDisableTask(this, nickname),
                onSuccess = SetDisabledStateHandler(this),
                onError = MultiAccountErrorHandler(this)
        )
        taskHandler.execute(task)
    }

    /**
     * True takes removeNickname and false takes changeNickname; null throws, though init would
     * already have thrown for it.
     */
    fun save(name: String) {
        if (!isOwnershipRequest!!) {
            changeNickname(name)
        } else {
            removeNickname(name)
        }
    }

    fun disable() {
        analytics.logEvent("seb_disable")
        loading.value = true
        val task = CoroutineTask(
                id = "changeMemberNickname",
                taskStrategy = Task.Strategy.Exclusive,
                function = DisableMemberTask(this),
                onSuccess = DisableMemberSuccessHandler(this),
                onError = DisableMemberErrorHandler(this)
        )
        taskHandler.execute(task)
    }

    /**
     * ViewModelProvider builds instances without constructor arguments, so the factory carries
     * them. It returns a FamilyUpdateViewModel whatever modelClass is, and ViewModelInitializer
     * asks only for that class.
     */
    class Factory(
        private val application: Application,
        private val name: String?,
        private val account: String?,
        private val isOwnershipRequest: Boolean?,
        private val groupId: Int?): ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return FamilyUpdateViewModel(
                    application,
                    name,
                    account,
                    isOwnershipRequest,
                    groupId
            ) as T
        }
    }
}
