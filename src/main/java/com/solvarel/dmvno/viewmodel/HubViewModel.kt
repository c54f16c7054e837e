package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import app.AppHolder
import app.extensions.unwrapApiCall
import app.network.api.StoreApi
import app.repository2.NotificationRepository
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solvarel.dmvno.dialog.StoreOnBoardingDialog
import com.solvarel.dmvno.extraservices.toScreenService
import com.solvarel.dmvno.model.response.NotificationsResponse
import com.solvarel.dmvno.model2.ApiClientWithUrl
import com.solvarel.dmvno.model2.ApiService
import com.solvarel.dmvno.model3.LanguageRequest
import com.solvarel.dmvno.mvvm.bonuses.BonusesFragment
import com.solvarel.dmvno.util.ConfigUtils
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.task.CoroutineTask
import com.solvarel.dmvno_domain.entities.hub.HubBubbleService
import com.solvarel.dmvno_domain.entities.hub.HubPromoItem
import com.solvarel.dmvno_domain.entities.services.ExtraService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.core.component.inject
import task.manager.core.Task
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The hub: the store's services as bubbles, the promotions (banners and list), the unread
 * messages, and the bonus points its daily use earns (the minutes the timer service counted are
 * reported and credited by the servers). The hub of this version has no media content, so no
 * category bubbles, orders or products of it come, and only links the user taps are navigated to
 * (navigationShown); order, products and navigationReceived stay empty.
 */
class HubViewModel(application: Application) : BaseViewModel(application) {

    val bubbles = MutableLiveData<List<HubBubbleService>>()
    val promo = MutableLiveData<HubPromoItem?>()
    val notifications = MutableLiveData<NotificationsResponse?>()
    val bonus = MutableLiveData<String?>()
    val order = MutableLiveData<Any?>()
    val products = MutableLiveData<List<ExtraService>?>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val navigationShown = MutableLiveData<Map<String, String>>()
    val navigationReceived = MutableLiveData<Map<String, String>>()

    /** The last bonus balance the servers gave, "" before the first. */
    var bonusValue: String = ""
        private set

    private val storeApi: StoreApi by AppHolder.koin.inject()
    private val servicesRepository: NotificationRepository by inject()
    private val disposables = CompositeDisposable()

    private fun phone(): String = SharedPrefs.getString(getApplication(), "PHONE")

    fun init() {
        refresh()
    }

    fun refresh() {
        loadNotifications()
        reloadBonus()
    }

    fun loadBubbles() {
        execute("loadBubbles", { servicesRepository.fetchNotifications(phone()) }) { services ->
            bubbles.value = services.map { HubBubbleService.HubIZIBubble(it.toScreenService()) }
        }
    }

    fun loadPromo() {
        val phone = phone()
        execute("loadPromo", { unwrapApiCall { storeApi.getHubPromo(phone) } }) { promo.value = it }
    }

    /** The unread count of the messages; a failed request keeps the last one. */
    private fun loadNotifications() {
        val language = SharedPrefs.getLanguage(getApplication()).uppercase()
        disposables.add(ApiClientWithUrl.getClient(getApplication(), null).create(ApiService::class.java)
                .fetchNotificationsV2(phone(), LanguageRequest(language))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notifications.value = it }, { }))
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /** Reports today's minutes in the hub and takes the balance the servers answer. */
    fun reloadBonus(onLoaded: () -> Unit = {}) {
        val phone = phone()
        val minutes = ConfigUtils.getLongValueByKey(getApplication(), "HUB_BONUS_MILLISECONDS") / 60000
        val usage = mapOf<String, Any>("date" to SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()), "minutes" to minutes)
        execute("reloadBonus", { unwrapApiCall { storeApi.addBonusSteps(phone, usage) } }) {
            bonusValue = it.toString()
            bonus.value = bonusValue
            onLoaded()
        }
    }

    /** Brings the bonus balance up to date, then shows the bonuses over the hub. */
    fun onBonusClick(activity: FragmentActivity?) {
        reloadBonus {
            val args = bundleOf("HUB_TIMER_VALUE" to ConfigUtils.getString(activity, "HUB_TIMER_VALUE"))
            activity?.supportFragmentManager?.beginTransaction()
                    ?.add(android.R.id.content, BonusesFragment.newInstance(args))
                    ?.addToBackStack("BONUSES")
                    ?.commit()
        }
    }

    /** A tapped link, with the app page it names. */
    fun openPage(link: String, page: String) {
        navigationShown.value = mapOf(link to page)
    }

    /** The store's onboarding over the bottom menu: its services, and a way to the store tab. */
    fun initBottomNavigation(fragmentManager: FragmentManager, bottomNavigationView: BottomNavigationView) {
        execute("storeOnBoarding", { servicesRepository.fetchNotifications(phone()) }) { services ->
            if (services.isNotEmpty()) StoreOnBoardingDialog.newInstance(services.map { it.toScreenService() }, bottomNavigationView)
                    .show(fragmentManager, "STORE_ON_BOARDING")
        }
    }

    /** The hub has no orders of media content in this version. */
    fun onOrderReceived(context: Context?, order: Any?) = Unit

    /** The hub has no products of media content in this version. */
    fun onProductsReceived(products: List<ExtraService>?, activity: FragmentActivity?) = Unit

    private fun <T> execute(name: String, call: suspend () -> T, onResult: (T) -> Unit) {
        loadingLiveData.value = true
        taskHandler.execute(CoroutineTask(name, Task.Strategy.Exclusive, call,
                {
                    loadingLiveData.value = false
                    onResult(it)
                },
                {
                    loadingLiveData.value = false
                    exceptionHandler.onError(it)
                }))
    }
}
