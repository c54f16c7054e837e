/*
 * Loads the user's numbers and pending orders and exposes the results as LiveData for the
 * fragment. Construction starts an exclusive sub-account fetch, and deleting an account runs a
 * concurrent task. A click on an account leads to one of three outcomes. Order entries store an
 * order id and then either fetch the account status or emit an order event. Regular and main
 * accounts emit a navigation event, and any other status is flagged as unsupported. loadOrder
 * feeds the repository's LiveData into the orderResponse mediator, and handleOrderResponse turns a
 * returned order into a resumed sign-up or process screen.
 */
package com.solvarel.dmvno.accounts.management

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.common.error.ExceptionHandler
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.PriceUtil
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.account.Account
import app.repository2.AccountRepository
import com.solvarel.izi.R
import org.koin.core.scope.ScopeDefinition
import task.manager.core.Task

class MyNumbersViewModel(application: Application) : BaseViewModel(application), SubAccountsViewModelContract {

    /**
     * Backs progressVisible. It is set to true when loadSubAccounts, loadOrder and deleteAccount
     * start.
     */
    private val accountProgressVisible = MutableLiveData<Boolean>()

    val refreshing = MutableLiveData<Boolean>(false)
    val accounts = MutableLiveData<List<Account>>()
    val addButtonEnabled = MutableLiveData<Boolean>(false)
    val orderNavigation = MutableLiveData<Event<Account>>()
    val accountNavigation = MutableLiveData<Event<Account>>()
    val unsupportedAccount = MutableLiveData<Event<Boolean>>()
    val notificationEvent = MutableLiveData<Event<Boolean>>()
    val dialogEvent = MutableLiveData<Event<Boolean>>()
    private val accountDetailsEvent = MutableLiveData<Event<Account>>()
    val addAccountRequest = MutableLiveData<Event<Account>>()
    val emptyState = MutableLiveData<Event<Boolean>>()

    private val orderRepository: ServiceRepository = NumberOrderRepository(application)
    /**
     * orderResponse is a mediator, so the screen can observe one fixed LiveData while loadOrder
     * swaps the repository source behind it. orderSource keeps the current source so it can be
     * removed later.
     */
    val orderResponse = MediatorLiveData<Order>()
    private var orderSource: LiveData<Order>? = null

    private val koinScope = getKoin().getScope(ScopeDefinition.ROOT_SCOPE_ID)
    /**
     * The account repository comes from Koin's root scope and is resolved only when
     * accountsRepository is first read.
     */
    private val accountsRepositoryLazy = lazy<AccountRepository> {
        koinScope.get()
    }

    fun showEmptyState() { emptyState.value = Event(true) }
    fun stopRefreshing() { refreshing.value = false }
    fun startRefreshing() { refreshing.value = true }
    fun requestAddAccount(account: Account) { addAccountRequest.value = Event(account) }

    internal val accountsRepository: AccountRepository get() = accountsRepositoryLazy.value

    /**
     * phone is the number that every order lookup in loadOrder uses.
     */
    private val phone: String = SharedPrefs.getString(application, "PHONE")
    /**
     * Read once at construction. handleOrderResponse overwrites this field, but loadOrder reads
     * ORDER_ID from shared preferences again.
     */
    private var orderId: Int = SharedPrefs.getInt(application, "ORDER_ID")

    init {
        // Loading starts as soon as the view model is constructed, before any screen observes it.
        // LiveData keeps the latest values for observers that subscribe later.
        loadSubAccounts()
    }

    private fun loadSubAccounts() {
        accountProgressVisible.value = true
        // Unlike the per-account tasks, this one has a fixed name and the Exclusive strategy.
        val task = CoroutineTask(
            "getSubAccounts",
            Task.Strategy.Exclusive,
            SubAccountsFetchTask(this),
            SubAccountsLoadedHandler(this),
            SubAccountsErrorHandler(this)
        )
        taskHandler.execute(task)
    }

    /**
     * This is the same MutableLiveData instance, not a read-only view, so writing through
     * progressVisible changes accountProgressVisible.
     */
    val progressVisible = accountProgressVisible

    /**
     * Does nothing when value or its username is null. username holds the step key that is mapped
     * to a screen key. For example, OFFERS opens NUMBER_TYPE, and ACCOUNT_INFO becomes
     * ESIM_DESCRIPTION when deliveryType is HAS_ESIM, otherwise PRE_SIM.
     */
    fun handleOrderResponse(context: Context?, value: Order?) {
        value?.takeIf { it.username != null }?.let {
            // The order id is kept only in this instance and is not written back to shared
            // preferences.
            orderId = it.id

            val bundle = Bundle()

            // The order's current step decides which screen is resumed
            var key = it.username

            bundle.putString("PHONE", it.phoneNumber)
            bundle.putString("ROUTER_NAME", "REGISTRATION_ROUTER")
            // PRICE is the total that PriceUtil computes from the order's offers.
            bundle.putDouble("PRICE", PriceUtil.calculatePrice(it.offers))
            bundle.putString("VISIBILITY", "GONE")

            // The checks run in sequence on a key that earlier checks may have rewritten. The
            // rewritten keys ESIM_DESCRIPTION, PRE_SIM and NUMBER_TYPE match no later check, so
            // each order passes at most one branch.
            if (key == "ACCOUNT_INFO") {
                key = if (it.deliveryType == "HAS_ESIM") "ESIM_DESCRIPTION" else "PRE_SIM"
                bundle.putBoolean("CHAT_OPEN", true)
            }
            if (key == "DELIVERY_INFO") {
                bundle.putBoolean("CHANGE_ORDER", false)
            }
            if (key == "OFFERS") {
                key = "NUMBER_TYPE"
            }
            if (key == "ACTIVATION") {
                bundle.putBoolean("CHAT_OPEN", true)
            }
            if (key == "SIM_INFO") {
                bundle.putString("SIM_REPLACE_CASE", "RECEIVER")
                // When context is null, both HEADER and DESCRIPTION are stored as null.
                bundle.putString("HEADER", context?.getString(R.string.start_replacing_sim))
                bundle.putString("DESCRIPTION", context?.getString(R.string.start_replacing_sim_desc))
            }
            // The launcher depends on deliveryType, not on the key. eSIM orders open a process
            // activity and all others open a sign-up activity, both in a new task.
            if (it.deliveryType == "HAS_ESIM") {
                IntentNavigator.openProcessActivityNewTask(
                    context,
                    key,
                    ScreenTitles.getTitleByKey(context, key),
                    bundle
                )
            } else {
                IntentNavigator.openSignUpActivityNewTask(
                    context,
                    key,
                    ScreenTitles.getTitleByKey(context, key),
                    bundle
                )
            }
        }
    }

    /**
     * Reads ORDER_ID from the cache on each call, so it picks up the id stored by
     * onAccountClicked. Each call replaces the previous source of the same mediator, which is
     * returned every time.
     */
    fun loadOrder(): LiveData<Order> {
        accountProgressVisible.value = true
        // Without this removal, each call would add another source, and older lookups would keep
        // posting into orderResponse.
        orderSource?.let { orderResponse.removeSource(it) }
        val source = orderRepository.getService(
            phone,
            SharedPrefs.getInt(getApplication(), "ORDER_ID")
        )
        orderSource = source
        orderResponse.addSource(source, OrderResponseObserver(this))
        return orderResponse
    }

    fun onAccountClicked(account: Account) {
        // For order entries, the order id is read from account.limit and the step is read from
        // account.currency.
        val isOrder = account.status == AccountType.ORDER.name
        if (isOrder) {
            SharedPrefs.setBoolean(getApplication(), "NEW_NUMBER_CASE", true)
            SharedPrefs.setInt(getApplication(), "ORDER_ID", account.limit)
            if (account.currency == "ACCOUNT_INFO") {
                // The task name includes account.name, so status checks for different accounts get
                // different names and run under the Concurrent strategy.
                val task = CoroutineTask(
                    "getAccountStatus" + account.name,
                    Task.Strategy.Concurrent,
                    AccountStatusTask(this, account),
                    AccountInfoHandler(this),
                    GenericErrorHandler(this)
                )
                taskHandler.execute(task)
            } else {
                orderNavigation.value = Event(account)
            }
        } else if (account.status == AccountType.ACCOUNT.name || account.status == AccountType.MAINACCOUNT.name) {
            // ACCOUNT and MAINACCOUNT both store the tapped name as SUB_PHONE before the
            // navigation event. Any other status, including null, ends in unsupportedAccount.
            SharedPrefs.setString(getApplication(), "SUB_PHONE", account.name)
            accountNavigation.value = Event(account)
        } else {
            unsupportedAccount.value = Event(true)
        }
    }

    /**
     * Public name for the private accountDetailsEvent, which onAccountDetailsRequested writes.
     */
    val accountNavigationRequest: MutableLiveData<Event<Account>>
        get() = accountDetailsEvent

    fun onAccountDetailsRequested(account: Account) {
        accountDetailsEvent.value = Event(account)
    }

    fun deleteAccount(account: Account) {
        accountProgressVisible.value = true
        // The task name includes accountId, so deleting two accounts gives two different task
        // names.
        val task = CoroutineTask(
            "deleteAccount" + account.accountId,
            Task.Strategy.Concurrent,
            DeleteAccountTask(this, account),
            ReloadOnSuccessHandler(this),
            ResetErrorHandler(this)
        )
        taskHandler.execute(task)
    }

    companion object {
        /**
         * Exposes the repository, the base exception handler and the reload step through the
         * companion, so they can be reached without an instance reference in scope.
         */
        fun accountsRepositoryOf(ctx: MyNumbersViewModel): AccountRepository =
            ctx.accountsRepository
        fun exceptionHandlerOf(ctx: MyNumbersViewModel): ExceptionHandler = ctx.exceptionHandler
        /**
         * Reruns the full load, which also sets progressVisible back to true.
         */
        fun reloadSubAccounts(ctx: MyNumbersViewModel) { ctx.loadSubAccounts() }
    }
}
