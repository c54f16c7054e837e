/*
 * Backs a screen where the user picks service bundles and subscriptions, then moves on to an order
 * or to checkout. Construction starts loadServices, which splits the loaded Services into three
 * bundle lists and a subscription list. Click callbacks change the isActive flags in those lists,
 * and every change reruns the sum task. onNextClicked then updates an order, creates one, or posts
 * the selected ids for checkout, depending on stored preferences. Work runs as CoroutineTask
 * objects on taskHandler, and helper task and handler classes reach private members through the
 * internal read functions.
 */
package com.solvarel.dmvno.services.constructor

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import app.localization.LocalizedString
import app.subscriptions.BundleService
import app.subscriptions.BundleServicesGroup
import app.subscriptions.Services
import app.subscriptions.SubscriptionService
import app.repository2.NotificationRepository
import app.orders.CreateServicesOrderUseCase
import app.orders.UpdateServicesOrderUseCase
import app.injection2.RepositoryHolder
import task.manager.core.Task
import org.koin.core.component.inject

class ServicesConstructorViewModel(application: Application, promoCode: String?) : BaseViewModel(application), ConstructorCallback {

    /**
     * Starts as the constructor argument; onNextClicked may replace it with the app token in the
     * NUMBER_CHANGE_CASE path.
     */
    var promoCode: String? = promoCode
        private set
    private val getServicesWithCachingUseCase by inject<RepositoryHolder>()
    private val createServicesOrderUseCase by inject<CreateServicesOrderUseCase>()
    private val updateServicesOrderUseCase by inject<UpdateServicesOrderUseCase>()
    private val servicesRepository by inject<NotificationRepository>()
    /**
     * Stays null until a load succeeds, so publishDataBundle and publishBundle post nothing before
     * that.
     */
    private var bundle: Services? = null
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val dataBundles: MutableLiveData<List<BundleService>> = MutableLiveData()
    val messageBundles: MutableLiveData<List<BundleService>> = MutableLiveData()
    val voiceBundles: MutableLiveData<List<BundleService>> = MutableLiveData()
    val subscriptions: MutableLiveData<List<SubscriptionService>> = MutableLiveData()
    val orderResult: MutableLiveData<Event<LocalizedString>> = MutableLiveData()
    val bundleResult: MutableLiveData<Event<LocalizedString>> = MutableLiveData()
    val selectedPosition: MutableLiveData<Int> = MutableLiveData()
    val pageIndex: MutableLiveData<Int> = MutableLiveData()
    val badgeCount: MutableLiveData<Int> = MutableLiveData()
    val updateResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val createResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val checkoutState: MutableLiveData<Event<Pair<List<String>, String>>> = MutableLiveData()
    val promoCodeResult: MutableLiveData<Event<String>> = MutableLiveData()
    val hasPromoCode: MutableLiveData<Boolean> = MutableLiveData()

    init {
        loadServices()
        // Any non-null code counts here, even an empty string.
        hasPromoCode.postValue(promoCode != null)
    }

    private fun recalculateSum() {
        val task = CoroutineTask("getSumTask", Task.Strategy.Concurrent, { recalculateSumTask(this) }, SumResultHandler(this), NoOpErrorHandler.instance)
        taskHandler.execute(task)
    }

    fun loadServices() {
        loading.postValue(true)
        val task = CoroutineTask("getServices", Task.Strategy.Exclusive, {
            servicesRepository.fetchNotificationSettings()
        }, {
            // The lists are assigned with setValue, which LiveData allows only on the main thread,
            // so this block must be delivered there. recalculateSum runs only after all four lists
            // are set.
            bundle = it
            loading.postValue(false)
            dataBundles.value = it.getServicesByType(BundleServicesGroup.GroupType.Primary)
            voiceBundles.value = it.getServicesByType(BundleServicesGroup.GroupType.Secondary)
            messageBundles.value = it.getServicesByType(BundleServicesGroup.GroupType.Tertiary)
            subscriptions.value = it.subscriptions
            recalculateSum()
        }, {
            loading.postValue(false)
            exceptionHandler.onError(it)
        })
        taskHandler.execute(task)
    }

    override fun onNextClicked() {
        loading.postValue(true)
        // Started without waiting for it and before any branch, so it runs on every path through
        // this method.
        val cacheTask = CoroutineTask("cacheIndexes", Task.Strategy.Concurrent, { cacheIndexesTask(this) }, UnitIgnorer, ExceptionIgnorer)
        taskHandler.execute(cacheTask)
        // The !! makes a null result from SharedPrefs.getBoolean throw here, before any order task
        // starts.
        if (SharedPrefs.getBoolean(getApplication<Application>(), "NUMBER_CHANGE_CASE")!!) {
            // A non-null app token replaces the promo code; otherwise the current code is kept.
            promoCode = when {
                null != DMVNOApp.getInstance()?.getToken() -> DMVNOApp.getInstance()?.getToken()
                else -> this.promoCode
            }

            val task = CoroutineTask("updateOrder", Task.Strategy.Exclusive,
                    { updateOrderTask(this) },
                    UpdateOrderSuccessHandler(this),
                    UpdateOrderErrorHandler(this))
            taskHandler.execute(task)
            // Returning here keeps the update path from also creating an order or posting
            // checkout.
            return
        }

        // TextUtils.isEmpty is true for both null and "", so a missing refresh token leads to the
        // checkout branch.
        when (TextUtils.isEmpty(SharedPrefs.getString(getApplication<Application>(), "REFRESH_TOKEN"))) {
            false -> {
                val creteOrderTask = CoroutineTask("createOrder", Task.Strategy.Exclusive,
                        { createOrderTask(this) },
                        CreateOrderSuccessHandler(this),
                        CreateOrderErrorHandler(this))
                taskHandler.execute(creteOrderTask)
            }
            else -> {
                analytics.logEvent("lego_fulfilled")
                // No task runs on this branch, so loading is cleared right away.
                loading.postValue(false)
                checkoutState.postValue(Event(Pair(collectSelectedNames(), SharedPrefs.getString(getApplication<Application>(), "HE_NUMBER"))))
            }
        }

    }

    override fun publishDataBundle() {
        bundle?.icon?.let {
            orderResult.postValue(Event(it))
        }
    }

    override fun publishPromoCode() {
        // A null promo code is published as an empty string.
        promoCodeResult.postValue(Event(promoCode ?: ""))
    }

    /**
     * Takes at most one id from each bundle list (its first active item), then every active
     * subscription id, in the order data, voice, message, subscriptions. Example: data A active,
     * voice none active, message C active, subscriptions S1 and S2 active gives [A, C, S1, S2].
     */
    private fun collectSelectedNames(): List<String> {
        val selectedBundle = mutableListOf<String>()
        dataBundles.value?.
                firstOrNull { it.isActive }?.let {
                    selectedBundle.add(it.id)
                }
        voiceBundles.value?.
                firstOrNull { it.isActive }?.let {
                    selectedBundle.add(it.id)
                }
        messageBundles.value?.
                firstOrNull { it.isActive }?.let {
                    selectedBundle.add(it.id)
                }
        subscriptions.value?.filter { it.isActive }?.map { it.id }?.let {
            selectedBundle.addAll(it)
        }
        return selectedBundle
    }

    // Read by the task and handler classes of this package, which cannot reach the members
    // themselves.
    internal fun readServicesRepository() = servicesRepository
    internal fun readCreateServicesOrderUseCase() = createServicesOrderUseCase
    internal fun readUpdateServicesOrderUseCase() = updateServicesOrderUseCase
    internal fun readSelectedNames() = collectSelectedNames()
    /**
     * Returns a bound reference, so callers invoke exceptionHandler.onError without holding the
     * handler itself.
     */
    internal fun readExceptionHandler(): (Exception) -> Unit = exceptionHandler::onError
    internal fun readAnalytics() = analytics

    override fun publishBundle() {
        bundle?.banner?.let {
            bundleResult.postValue(Event(it))
        }
    }

    override fun onInternetBundleServiceClicked(bundleService: BundleService) {
        selectBundle(bundleService, dataBundles)
    }

    override fun onSMSBundleServiceClicked(bundleService: BundleService) {
        selectBundle(bundleService, messageBundles)
    }

    override fun onCallsBundleServiceClicked(bundleService: BundleService) {
        selectBundle(bundleService, voiceBundles)
    }

    /**
     * Gives single-choice behaviour within one list. Example: with B active, clicking D clears B
     * and sets D; clicking B again changes nothing and skips the recalculation, so a bundle cannot
     * be deselected this way. If no item matches service.id, every item ends up inactive.
     */
    private fun selectBundle(service: BundleService, bundles: MutableLiveData<List<BundleService>>) {
        val list = bundles.value

        val currentActiveIndex = list?.firstOrNull { it.isActive }?.id
        if (currentActiveIndex != service.id) {
            list?.forEach { it.isActive = false }
            list?.firstOrNull { it.id == service.id }?.isActive = true
            // The items were changed in place, so the same list is assigned again to notify
            // observers.
            bundles.value = list
            recalculateSum()
        }
    }

    override fun onSubscriptionServiceClicked(subscriptionService: SubscriptionService) {
        val list = subscriptions.value
        // Subscriptions toggle independently. The new state is the inverse of the passed object's
        // isActive, not that of the list item.
        list?.firstOrNull { it.id == subscriptionService.id }?.isActive = !subscriptionService.isActive
        subscriptions.value = list
        recalculateSum()
    }

    /**
     * create ignores modelClass and always builds this view model, so the unchecked cast holds
     * only when this class is requested.
     */
    class ViewModelFactory(private val application: Application, private val promoCode: String?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ServicesConstructorViewModel(application, promoCode) as T
        }
    }
}
