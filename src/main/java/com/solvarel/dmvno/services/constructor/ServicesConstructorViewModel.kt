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
import com.solvarel.dmvno_domain.use_cases.services.GetServicesWithCachingUseCase
import engine.async.api.TaskDispatcher
import org.koin.core.component.inject

class ServicesConstructorViewModel(application: Application, promoCode: String?) : BaseViewModel(application), ConstructorCallback {

    var promoCode: String? = promoCode
        private set
    private val getServicesWithCachingUseCase by inject<GetServicesWithCachingUseCase>()
    private val createServicesOrderUseCase by inject<CreateServicesOrderUseCase>()
    private val updateServicesOrderUseCase by inject<UpdateServicesOrderUseCase>()
    private val servicesRepository by inject<NotificationRepository>()
    private var bundle: Services? = null
    val progressState: MutableLiveData<Boolean> = MutableLiveData()
    val dataBundles: MutableLiveData<List<BundleService>> = MutableLiveData()
    val messageBundles: MutableLiveData<List<BundleService>> = MutableLiveData()
    val voiceBundles: MutableLiveData<List<BundleService>> = MutableLiveData()
    val subscriptions: MutableLiveData<List<SubscriptionService>> = MutableLiveData()
    val orderBundle: MutableLiveData<Event<LocalizedString>> = MutableLiveData()
    val bundleInfo: MutableLiveData<Event<LocalizedString>> = MutableLiveData()
    val getSelectedPosition: MutableLiveData<Int> = MutableLiveData()
    val getPosition: MutableLiveData<Int> = MutableLiveData()
    val servicesBadgeValue: MutableLiveData<Int> = MutableLiveData()
    val getUpdateResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val getCreateResult: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val getCheckoutResult: MutableLiveData<Event<Pair<List<String>, String>>> = MutableLiveData()
    val getMessageResult: MutableLiveData<Event<String>> = MutableLiveData()
    val componentsActivated: MutableLiveData<Boolean> = MutableLiveData()

    init {
        loadServices()
        // Components start activated only when a promo code was given at construction.
        componentsActivated.postValue(promoCode != null)
    }

    private fun recalculateSum() {
        val task = CoroutineTask("getSumTask", TaskDispatcher.Type.Unconfined, RecalculateSumTask(this), SumResultHandler(this), NoOpErrorHandler.getInstance())
        taskHandler.execute(task)
    }

    fun loadServices() {
        progressState.postValue(true)
        val task = CoroutineTask("getServices", TaskDispatcher.Type.Default, {
            servicesRepository.fetchNotificationSettings()
        }, {
            // Stored first so publishDataBundle and publishBundle work; until a load succeeds they
            // post nothing.
            bundle = it
            progressState.postValue(false)
            // Set synchronously with value, so recalculateSum below sees the new lists.
            dataBundles.value = it.getServicesByType(BundleServicesGroup.GroupType.Primary)
            voiceBundles.value = it.getServicesByType(BundleServicesGroup.GroupType.Secondary)
            messageBundles.value = it.getServicesByType(BundleServicesGroup.GroupType.Tertiary)
            subscriptions.value = it.subscriptions
            recalculateSum()
        }, {
            progressState.postValue(false)
            exceptionHandler.onError(it)
        })
        taskHandler.execute(task)
    }

    override fun onNextClicked() {
        progressState.postValue(true)
        // Runs on every path, and its result and errors are ignored.
        val cacheTask = CoroutineTask("cacheIndexes", TaskDispatcher.Type.Unconfined, CacheIndexesTask(this), UnitIgnorer.getInstance(), ExceptionIgnorer.getInstance())
        taskHandler.execute(cacheTask)
        // This path takes precedence and returns before the refresh-token check.
        if (SharedPrefs.getBoolean2(getApplication<Application>(), "NUMBER_CHANGE_CASE")!!) {
            // The app token replaces the promo code whenever it is non-null; otherwise the current
            // code is kept.
            promoCode = when {
                null != DMVNOApp.getInstance()?.token -> DMVNOApp.getInstance()?.token
                else -> this.promoCode
            }

            val task = CoroutineTask("updateOrder", TaskDispatcher.Type.Default,
                    UpdateOrderTask(this),
                    UpdateOrderSuccessHandler(this),
                    UpdateOrderErrorHandler(this))
            taskHandler.execute(task)
            return
        }

        // With a stored refresh token an order is created; without one the flow goes straight to
        // checkout with the selected ids and the stored number.
        when (TextUtils.isEmpty(SharedPrefs.getString3(getApplication<Application>(), "REFRESH_TOKEN"))) {
            false -> {
                val creteOrderTask = CoroutineTask("createOrder", TaskDispatcher.Type.Default,
                        CreateOrderTask(this),
                        CreateOrderSuccessHandler(this),
                        CreateOrderErrorHandler(this))
                taskHandler.execute(creteOrderTask)
            }
            else -> {
                analytics.logEvent("lego_fulfilled")
                progressState.postValue(false)
                getCheckoutResult.postValue(Event(Pair(collectSelectedNames(), SharedPrefs.getString3(getApplication<Application>(), "HE_NUMBER"))))
            }
        }

    }

    override fun publishDataBundle() {
        bundle?.icon?.let {
            orderBundle.postValue(Event(it))
        }
    }

    override fun publishPromoCode() {
        // Posts an empty string when there is no promo code.
        getMessageResult.postValue(Event(promoCode ?: ""))
    }

    /**
     * Takes only the first active item from each bundle group but every active subscription, in
     * the order data, voice, message, subscriptions. Gives an empty list when nothing is loaded.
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

    override fun publishBundle() {
        bundle?.banner?.let {
            bundleInfo.postValue(Event(it))
        }
    }

    override fun selectDataBundle(bundleService: BundleService) {
        selectBundle(bundleService, dataBundles)
    }

    override fun selectMessageBundle(bundleService: BundleService) {
        selectBundle(bundleService, messageBundles)
    }

    override fun selectVoiceBundle(bundleService: BundleService) {
        selectBundle(bundleService, voiceBundles)
    }

    private fun selectBundle(service: BundleService, bundles: MutableLiveData<List<BundleService>>) {
        val list = bundles.value

        // Holds the active item's id, not an index; it is null when nothing is active, so any
        // selection then counts as a change.
        val currentActiveIndex = list?.firstOrNull { it.isActive }?.id
        // Re-selecting the already active item does nothing and skips the recalculation.
        if (currentActiveIndex != service.id) {
            // An id not in the list leaves every item inactive.
            list?.forEach { it.isActive = false }
            list?.firstOrNull { it.id == service.id }?.isActive = true
            // The list is changed in place, so the same list is set again to notify observers.
            bundles.value = list
            recalculateSum()
        }
    }

    override fun onSwitchChanged(subscriptionService: SubscriptionService) {
        val list = subscriptions.value
        // Flips from the passed object's state rather than the stored item's; an id not in the
        // list changes nothing but still notifies and recalculates.
        list?.firstOrNull { it.id == subscriptionService.id }?.isActive = !subscriptionService.isActive
        subscriptions.value = list
        recalculateSum()
    }

    /**
     * Passes the promo code through so it survives being handed to the view model provider.
     */
    class ViewModelFactory(private val application: Application, private val promoCode: String?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return ServicesConstructorViewModel(application, promoCode) as T
        }
    }
}
