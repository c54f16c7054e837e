package com.solvarel.dmvno.viewmodel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.repository2.ProfileRepository
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.util.OrderFinder
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno_domain.entities.user.FanProfilePersonalInfo
import org.koin.core.component.inject

/**
 * The profile header of an app user who has no line yet (a fan): the public avatar, wallpaper and
 * name, and the order for a SIM in progress, whose state is the subtitle. The header's action goes
 * on with that order, or starts one with the offers.
 */
class FanProfileViewModel(application: Application) : CallingViewModel(application) {

    private val profileRepository: ProfileRepository by inject()
    private val orderRepository = NumberOrderRepository(application)
    private var orderInProgress: Order? = null
    private var orderSource: LiveData<*>? = null

    val profileImage = MutableLiveData<String?>()
    val bannerImage = MutableLiveData<String?>()
    val title = MutableLiveData<String?>()
    val subtitle = MutableLiveData<String?>()
    val personalInfo = MutableLiveData<FanProfilePersonalInfo>()
    val order = MutableLiveData<Order>()
    val orderList = MediatorLiveData<List<Order>>()

    init {
        load()
    }

    /** Called when the tab shows again (it resumes): the header is loaded afresh. */
    fun pauseUpdates() = load()

    private fun load() {
        launchCall({ profileRepository.fetchPersonalProfile() }) {
            profileImage.value = it.avatar
            bannerImage.value = it.wallpaper
            title.value = it.nickName ?: listOfNotNull(it.firstName, it.lastName).joinToString(" ").ifEmpty { null }
            personalInfo.value = it.toPersonalInfo()
        }
        orderSource?.let { orderList.removeSource(it) }
        val source = orderRepository.getServices(SharedPrefs.getString(getApplication(), "PHONE"))
        orderSource = source
        orderList.addSource(source) { orderList.value = it }
    }

    fun onOrderList(list: List<Order>?, arguments: Bundle?) {
        val id = OrderFinder.findOrderId(SharedPrefs.getString(getApplication(), "PHONE"), list ?: emptyList())
        orderInProgress = list?.firstOrNull { it.id == id }
        orderInProgress?.let { order.value = it }
    }

    fun onOrderSelected(context: Context, order: Order?) {
        subtitle.value = order?.deliveryInfo?.displayStatus?.local
        order?.id?.let { SharedPrefs.setInt(context, "ORDER_ID", it) }
    }

    fun onActionClick(arguments: Bundle?) {
        val step = orderInProgress?.username ?: "OFFERS"
        val app = getApplication<Application>()
        IntentNavigator.openSignUpActivityNewTask(app, step, ScreenTitles.getTitleByKey(app, step), arguments ?: Bundle())
    }
}
