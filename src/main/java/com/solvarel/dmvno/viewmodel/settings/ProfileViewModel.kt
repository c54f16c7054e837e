/*
 * Drives the profile tab in two parts: settings info, shown from Realm at once and then replaced
 * by the server's list, and a header that reload() fills from the profile, extra-services and
 * orders repositories. Each result lands in its own LiveData, which the getters expose read-only.
 * The screen drives the orders chain: it observes getOrdersLiveData and passes the list to
 * handleOrders, which picks the order in progress and posts it to getOrderLiveData, whose value
 * then goes to handleOrder for the status. onAccountButtonClicked relies on that stored order, so
 * it opens the personal area until handleOrders has found one.
 */
package com.solvarel.dmvno.viewmodel.settings

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.repository2.NotificationRepository
import app.repository2.ProfileRepository
import app.subscriptions.ExtraService
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.util.OrderFinder
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.CallingViewModel
import com.solvarel.dmvno.viewmodel.launchCall
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import org.koin.core.component.inject
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.preferences.AppPreferences
import com.solvarel.dmvno.repository2.SettingsRepository
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.settings.Info
import com.solvarel.dmvno.model.settings.Settings
import com.solvarel.dmvno.navigation.Navigator
import com.solvarel.dmvno.util.ChannelResolver
import com.solvarel.dmvno.viewmodel.BaseViewModel

class ProfileViewModel(application: Application) : CallingViewModel(application) {

    private val userRepository: SettingsRepository = SettingsRepository(application)
    val settingsInfoLiveData = MutableLiveData<List<Info>>()

    init {
        // The cached list from Realm gives the screen content before receiveSettings answers.
        settingsInfoLiveData.value = RealmUtils.SettingsStore.loadInfoList(getRealm())
    }

    fun receiveSettings(view: View) {
        userRepository.getSettings(view, AppPreferences.getString("PHONE"))
                .observeForever(object : Observer<Settings> {
                    override fun onChanged(response: Settings?) {
                        // A null answer or missing info becomes an empty list, which replaces the
                        // cached Realm list.
                        val data: List<Info> = response?.info ?: listOf()
                        settingsInfoLiveData.value = data
                    }
                })
    }

    fun openSettings(context: Context?) {
        Navigator.navigate(context, "SETTINGS", ChannelResolver.resolve(context, "SETTINGS"), Bundle())
    }

    /*
     * The profile tab's header: the public avatar, wallpaper and name, the state of an order in
     * progress, the extra services, and the account button that goes on with that order.
     */
    private val profileRepository: ProfileRepository by inject()
    /**
     * Resolved through Koin on first access, like profileRepository above, while orderRepository
     * below is built with the view model.
     */
    private val servicesRepository: NotificationRepository by inject()
    private val orderRepository = NumberOrderRepository(application)
    private val avatar = MutableLiveData<String?>()
    private val cover = MutableLiveData<String?>()
    private val status = MutableLiveData<String?>()
    private val name = MutableLiveData<String?>()
    private val extraServices = MutableLiveData<List<ExtraService>>()
    private val personalInfo = MutableLiveData<FanProfilePersonalInfo>()
    private val phoneRequired = MutableLiveData<Boolean>()
    private val order = MutableLiveData<Order>()
    private val orders = MediatorLiveData<List<Order>>()
    /**
     * Set only by handleOrders and read by onAccountButtonClicked; it stays null until an order is
     * found.
     */
    private var orderInProgress: Order? = null
    /**
     * The orders source added last, kept so that reload() can detach it.
     */
    private var ordersSource: LiveData<*>? = null

    fun getAvatarLiveData(): LiveData<String?> = avatar

    fun getCoverLiveData(): LiveData<String?> = cover

    fun getStatusLiveData(): LiveData<String?> = status

    fun getNameLiveData(): LiveData<String?> = name

    fun getExtraServicesLiveData(): LiveData<List<ExtraService>> = extraServices

    fun getPersonalInfoLiveData(): LiveData<FanProfilePersonalInfo> = personalInfo

    /** True for an account with no number of its own (no line yet): its number is not shown. */
    fun getPhoneRequiredLiveData(): LiveData<Boolean> = phoneRequired

    fun getOrderLiveData(): LiveData<Order> = order

    fun getOrdersLiveData(): LiveData<List<Order>> = orders

    /**
     * Exposes the loading flag inherited from the parent view model.
     */
    fun getLoadingLiveData(): LiveData<Boolean> = loadingLiveData

    fun reload() {
        launchCall({ profileRepository.fetchPersonalProfile() }) {
            avatar.value = it.avatar
            cover.value = it.wallpaper
            // The nickname wins; otherwise the non-null first and last names are joined, so first
            // name A with no last name gives "A", and neither name gives "", which ifEmpty turns
            // into null.
            name.value = it.nickName ?: listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifEmpty { null }
            // True only when userType is exactly "FAN"; any other value, null included, gives
            // false.
            phoneRequired.value = it.userType == "FAN"
            personalInfo.value = it.toPersonalInfo()
        }
        launchCall({ servicesRepository.fetchFilteredNotifications(true) }) { extraServices.value = it }
        // Detaching the previous source stops an older request from writing into orders after a
        // later reload.
        ordersSource?.let { orders.removeSource(it) }
        val source = orderRepository.getServices(SharedPrefs.getString(getApplication(), "PHONE"))
        ordersSource = source
        orders.addSource(source) { orders.value = it }
    }

    /** The order in progress among the account's orders, if any. */
    fun handleOrders(list: List<Order>?, activity: Activity?) {
        val id = OrderFinder.findOrderId(SharedPrefs.getString(getApplication(), "PHONE"), list ?: emptyList())
        // No match, or a null list, sets orderInProgress to null but leaves the last value in
        // order, because order is posted only when a match is found.
        orderInProgress = list?.firstOrNull { it.id == id }
        orderInProgress?.let { order.value = it }
    }

    /** The order's delivery state is the status under the name. */
    fun handleOrder(context: Context?, order: Order?) {
        status.value = order?.deliveryInfo?.displayStatus?.local
        // The id is saved only when the order and its id are present; a null order just clears the
        // status.
        order?.id?.let { SharedPrefs.setInt(context, "ORDER_ID", it) }
    }

    /** Goes on with the order in progress at its step, or opens the personal area. */
    fun onAccountButtonClicked(activity: Activity?) {
        // The order's username serves as the sign-up screen key and also looks up that screen's
        // title.
        val step = orderInProgress?.username
        if (step != null) IntentNavigator.openSignUpActivityNewTask(activity, step, ScreenTitles.getTitleByKey(activity, step), Bundle())
        else IntentNavigator.openPersonalAreaClearTask(activity)
    }

    /** The shown number's mask (the operator's numbers: +7 and ten digits). */
    fun getMask() = "+7 [000] [000] [00] [00]"

    /** The number the personal area shows: the chosen sub-account, else the account's own. */
    fun getSubPhone() = getSubAccount(getApplication(), SharedPrefs.getString(getApplication(), "PHONE"))
}
