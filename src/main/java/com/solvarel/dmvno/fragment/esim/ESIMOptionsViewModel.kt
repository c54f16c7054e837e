/*
 * Supplies the eSIM options screen with its list. For each tapped option it either opens a screen
 * at once or first queries a repository, and it exposes the query results through MediatorLiveData
 * fields that the fragment observes. phone and orderId are read from SharedPrefs once, when the
 * view model is built. orderId is replaced by loadOrders and then used by loadOrder and
 * receiveESIMQR. The setup option runs loadOrders, which can chain into loadOrder, and the id of
 * the fetched order is saved back under ORDER_ID. The description option runs checkSIMOrder
 * instead.
 */
package com.solvarel.dmvno.fragment.esim

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.repository.EsimRepository
import com.solvarel.dmvno.repository.HistoryRepository
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository2.EsimRepositoryImpl
import com.solvarel.dmvno.repository2.NumberInfoRepository
import com.solvarel.dmvno.repository2.NumberOrderRepository
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.OrderFinder
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SettingsItems
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody

class ESIMOptionsViewModel(application: Application) : BaseViewModel(application) {

    val esimRepository: EsimRepository
    val orderRepository: ServiceRepository
    val replaceRepository: HistoryRepository

    init {
        esimRepository = EsimRepositoryImpl(application)
        orderRepository = NumberOrderRepository(application)
        replaceRepository = NumberInfoRepository(application)
    }

    val esimQRResponse = MediatorLiveData<ResponseBody?>()
    val statusResponse = MediatorLiveData<Event<Boolean>>()
    val orderResponse = MediatorLiveData<Event<Order?>>()
    val ordersListResponse = MediatorLiveData<List<Order>?>()

    /**
     * Read only at construction, so a phone saved later is not seen by this instance.
     */
    private val phone: String = SharedPrefs.getString(application, "PHONE")
    /**
     * Starts from the stored value and is overwritten by loadOrders, so receiveESIMQR uses the
     * stored id if it runs before any orders have been loaded.
     */
    private var orderId: Int = SharedPrefs.getInt(application, "ORDER_ID")

    fun getEsimOptions(context: Context): List<SettingsData> {
        // The device check is passed in so the option list can depend on whether eSIM is enabled.
        return SettingsItems.getEsimSettings(context, isEsimAvailable(context))
    }

    fun navigateToPageByFormName(progress: View, context: Context, data: SettingsData) {
        val args = Bundle()
        val id = data.id
        // ID is put into args for every option, but only the branches that open a screen directly
        // use args.
        args.putString("ID", data.id)
        when (id) {
            "ESIM_SETUP" -> {
                // Nothing opens here; the fragment navigates once orderResponse delivers an order.
                loadOrders(progress)
            }
            "ESIM_DESCRIPTION" -> {
                // Navigation happens in the fragment's statusResponse observer, based on whether a
                // history order came back.
                checkSIMOrder(progress)
            }
            "CHAT" -> {
                // CHAT differs from the default branch only by this extra flag.
                args.putBoolean("IS_ACTIVATION", true)
                IntentNavigator.openProcessActivity(
                    context, id,
                    ScreenTitles.getTitleByKey(context, id), args
                )
            }
            else -> {
                IntentNavigator.openProcessActivity(
                    context, id,
                    ScreenTitles.getTitleByKey(context, id), args
                )
            }
        }
    }

    fun receiveESIMQR(context: Context): LiveData<ResponseBody?> {
        // Sources are never removed, so each call attaches another one, and every attached source
        // keeps writing into esimQRResponse.
        esimQRResponse.addSource(esimRepository.deactivateEsim(context, phone, orderId),
            Observer<ResponseBody?> { esimResponse ->
                esimQRResponse.value = esimResponse
            })
        return esimQRResponse
    }

    fun checkSIMOrder(progress: View): LiveData<Event<Boolean>> {
        progress.visibility = View.VISIBLE
        // Progress is hidden in the observer and not here, because the result arrives
        // asynchronously.
        statusResponse.addSource(replaceRepository.getHistory(progress, phone), Observer<Order?> { history ->
            progress.visibility = View.GONE
            // A non-null history order gives Event(true), which sends the fragment to the
            // activation status; null gives Event(false), which opens the description.
            statusResponse.value = Event(history != null)
        })
        return statusResponse
    }

    fun loadOrders(progress: View): LiveData<List<Order>?> {
        progress.visibility = View.VISIBLE
        ordersListResponse.addSource(orderRepository.getServices(phone), Observer<List<Order>?> { orders ->
            progress.visibility = View.GONE
            // orderId is overwritten before the check, so loadOrder below reads the id found in
            // this list.
            orderId = OrderFinder.findOrderId(phone, orders)
            // A non-zero id means a main order exists and its details are needed
            if (orderId != 0) {
                // loadOrder is requested before ordersListResponse receives its value, and its
                // result is delivered through orderResponse.
                loadOrder(progress)
            }
            // Published even when no main order is found or the list is null.
            ordersListResponse.value = orders
        })
        return ordersListResponse
    }

    fun loadOrder(progress: View): LiveData<Event<Order?>> {
        orderResponse.addSource(orderRepository.getService(phone, orderId), Observer<Order?> { order ->
            progress.visibility = View.GONE
            orderResponse.value = Event(order)
            // Saves the fetched order's id, so the next instance of this view model starts with it
            // through the orderId initializer.
            SharedPrefs.setInt(getApplication<Application>(), "ORDER_ID", order?.id)
        })
        return orderResponse
    }

    fun transferToESIMQR(context: Context?) {
        val args = Bundle()
        // This is the restore action, unlike the replace action used for the description screen.
        args.putString("ACTION_TYPE", "ACTION_RESTORE")
        IntentNavigator.openProcessActivity(
            context, "ESIM_SETUP",
            ScreenTitles.getTitleByKey(context, "ESIM_SETUP"), args
        )
    }

    fun transferToActivationStatus(context: Context) {
        val args = Bundle()
        args.putBoolean("CHAT_OPEN", true)
        IntentNavigator.openProcessActivity(
            context, "ESIM_REPLACE_STATUS",
            context.getString(R.string.activation_status), args
        )
    }

    fun transferToDescription(context: Context) {
        val args = Bundle()
        args.putString("ACTION_TYPE", "ACTION_REPLACE")
        IntentNavigator.openProcessActivity(
            context, "ESIM_DESCRIPTION",
            context.getString(R.string.replace_to_esim), args
        )
    }

    @SuppressLint("WrongConstant")
    fun isEsimAvailable(context: Context): Boolean {
        // EuiccManager is only available from Android 9 (API 28)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val euiccManager = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
            return euiccManager.isEnabled
        }
        // Below Android 9 the eSIM options are always built as unavailable.
        return false
    }
}
