/*
 * Drives the my-numbers screen: it splits an account list by its type string into orders,
 * sub-accounts and sub-account requests. It loads order and SIM activation data through mediators
 * and picks the sign-up or process screen where an unfinished order should resume.
 * handleOrderResponse maps the order's username to a screen key, fills a Bundle and chooses the
 * activity by delivery type. The remaining methods either relay repository LiveData, logging
 * analytics for the cancel actions, or open a fixed screen with a fixed Bundle.
 */
package com.solvarel.dmvno.viewmodel.multiaccount

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.repository.AccountRepository
import com.solvarel.dmvno.repository.ServiceRepository
import com.solvarel.dmvno.repository.SimActivationRepository
import com.solvarel.dmvno.model.response.DescriptionOnly
import com.solvarel.dmvno.model.response.Order
import com.solvarel.dmvno.account.AccountType
import com.solvarel.dmvno.model.SIMActivation
import com.solvarel.dmvno.model.account.AccountData
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.PriceUtil.calculatePrice
import com.solvarel.dmvno.util.ScreenTitles.getTitleByKey
import com.solvarel.dmvno.util.navigation.IntentNavigator.openPersonalAreaPage
import com.solvarel.dmvno.util.navigation.IntentNavigator.openProcessActivity
import com.solvarel.dmvno.util.navigation.IntentNavigator.openProcessActivityNewTask
import com.solvarel.dmvno.util.navigation.IntentNavigator.openSignUpActivity
import com.solvarel.dmvno.util.navigation.IntentNavigator.openSignUpActivityNewTask
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R

class MyNumbersViewModel(application: Application) : BaseViewModel(application) {

    private val orderRepository: ServiceRepository = com.solvarel.dmvno.repository2.NumberOrderRepository(application)
    private val activationRepository: SimActivationRepository = com.solvarel.dmvno.repository2.SimActivationRepositoryImpl(application)
    private val accountsRepository: AccountRepository = com.solvarel.dmvno.repository2.AccountRepository(application)
    /**
     * Read once from preferences in init and used by loadOrder in place of any caller-supplied
     * phone.
     */
    private val phone: String
    val cancelRequestResponse = MediatorLiveData<DescriptionOnly>()
    val cancelOwnershipResponse = MediatorLiveData<DescriptionOnly>()
    val statusResponse = MediatorLiveData<SIMActivation>()
    val orderResponse = MediatorLiveData<Order>()
    /**
     * Starts from the ORDER_ID preference and is replaced in memory by handleOrderResponse; it is
     * not written back to preferences here.
     */
    var orderId : Int = 0

    init {
        phone = SharedPrefs.getString(application, "PHONE")
        orderId = SharedPrefs.getInt(application, "ORDER_ID")
    }

    /**
     * Returns false as soon as any entry's type equals the ORDER enum name, and true otherwise,
     * including for a null or empty list; for example [MAINACCOUNT, ORDER] gives false.
     */
    fun checkForUnFinishedOrder(accountsList: List<AccountData>?): Boolean {
        if (accountsList != null) {
            val size = accountsList.size
            var i = 0
            while (i < size) {
                if (accountsList[i].type == AccountType.ORDER.name) return false
                i++
            }
        }
        return true
    }

    /**
     * Keeps ORDER, MAINACCOUNT and ACCOUNT entries in input order; a null list yields an empty
     * one.
     */
    fun getOrders(accountsList: List<AccountData>?): List<AccountData> {
        val orders = ArrayList<AccountData>()
        if (accountsList != null) {
            val size = accountsList.size
            for (i in 0 until size) {
                // Type matching is an exact, case-sensitive comparison with the enum constant
                // names.
                if (accountsList[i].type == AccountType.ORDER.name || accountsList[i].type == AccountType.MAINACCOUNT.name || accountsList[i].type == AccountType.ACCOUNT.name) {
                    orders.add(accountsList[i])
                }
            }
        }
        return orders
    }

    /**
     * Only SUBACCOUNT entries are kept; the returned list is mutable and separate from the input.
     */
    fun getSubAccounts(accountsList: List<AccountData>?): MutableList<AccountData> {
        val subAccounts: MutableList<AccountData> = ArrayList()
        if (accountsList != null) {
            val size = accountsList.size
            for (i in 0 until size) {
                if (accountsList[i].type == AccountType.SUBACCOUNT.name) {
                    subAccounts.add(accountsList[i])
                }
            }
        }
        return subAccounts
    }

    /**
     * Same filter as getSubAccounts, but for SUBACCOUNTREQUEST entries.
     */
    fun getSubAccountsRequests(accountsList: List<AccountData>?): List<AccountData> {
        val subAccounts: MutableList<AccountData> = ArrayList<AccountData>()
        if (accountsList != null) {
            val size = accountsList.size
            for (i in 0 until size) {
                if (accountsList[i].type == AccountType.SUBACCOUNTREQUEST.name) {
                    subAccounts.add(accountsList[i])
                }
            }
        }
        return subAccounts
    }

    // Methods for updating MAIN NUMBER INFO

    fun checkSIMStatus(phone: String?, id: Int?): LiveData<SIMActivation> {
        // Passes phone and id straight to the activation repository and republishes each status it
        // emits.
        statusResponse.addSource(activationRepository.checkSimActivation(phone, id), Observer { statusModel ->
            statusResponse.value = statusModel
        })
        return statusResponse
    }

    /**
     * With pending true, ORDER and all other types except ACCOUNT and MAINACCOUNT are dropped, so
     * [ORDER, ACCOUNT] becomes [ACCOUNT]; with pending false the same list instance is returned
     * unfiltered.
     */
    fun getActivatedOrders(ordersList: List<AccountData>, pending: Boolean): List<AccountData> {
        val unActivatedOrders: MutableList<AccountData> = ArrayList()
        return if (pending) {
            for (item in ordersList) {
                if (item.type == AccountType.ACCOUNT.name || item.type == AccountType.MAINACCOUNT.name) unActivatedOrders.add(item)
            }
            unActivatedOrders
        } else ordersList
    }

    fun loadOrder(id: Int?): LiveData<Order> {
        // The phone stored in init is sent along with the given id.
        orderResponse.addSource(orderRepository.getService(phone, id), Observer<Order> { order -> orderResponse.value = order
        })
        return orderResponse
    }

    fun handleOrderResponse(context: Context?, order: Order?) {
        // Nothing happens when the order or its username is null; otherwise the username is used
        // as the screen key.
        if (order != null && order.username != null) {
            // orderId is updated before any navigation starts.
            orderId = order.id
            val bundle = Bundle()
            var screen = order.username
            bundle.putString("PHONE", order.phoneNumber)
            bundle.putString("ROUTER_NAME", "REGISTRATION_ROUTER")
            // PRICE carries the total computed by calculatePrice from the order's offers.
            bundle.putDouble("PRICE", calculatePrice(order.offers))
            bundle.putString("VISIBILITY", "GONE")
            // ACCOUNT_INFO is replaced by PRE_DOC_SCAN for HAS_ESIM orders and by PRE_SIM
            // otherwise; no remapped key matches a later check, so at most one of these branches
            // adds extras.
            if (screen == "ACCOUNT_INFO") {
                screen = if (order.deliveryType == "HAS_ESIM") "PRE_DOC_SCAN"
                else "PRE_SIM"

                bundle.putBoolean("CHAT_OPEN", true)
            }
            if (screen == "DELIVERY_INFO") {
                bundle.putBoolean("CHANGE_ORDER", false)
            }
            if (screen == "OFFERS") {
                screen = "NUMBER_TYPE"
            }
            if (screen == "ACTIVATION") {
                bundle.putBoolean("CHAT_OPEN", true)
            }
            if (screen == "SIM_INFO") {
                bundle.putString("SIM_REPLACE_CASE", "RECEIVER")
                // With a null context, the header and description are stored as null.
                bundle.putString("HEADER", context?.getString(R.string.start_replacing_sim))
                bundle.putString("DESCRIPTION", context?.getString(R.string.start_replacing_sim_desc))
            }
            // Example: username ACCOUNT_INFO with deliveryType HAS_ESIM opens PRE_DOC_SCAN with
            // CHAT_OPEN true through the process activity in a new task; any other delivery type
            // uses the sign-up activity.
            if (order.deliveryType == "HAS_ESIM") {
                openProcessActivityNewTask(context, screen, getTitleByKey(context, screen), bundle)
            } else {
                openSignUpActivityNewTask(context, screen, getTitleByKey(context, screen), bundle)
            }
        }
    }
   // end of MAIN NUMBER INFO method

    fun transferToUpdate(context: Context, name: String?, phone: String?, id: Int) {
        val b = Bundle()
        // NAME is always present, because a null name is stored as an empty string.
        if (name != null)
            b.putString("NAME", name)
        else b.putString("NAME", "")
        b.putString("ACCOUNT", phone)
        b.putInt("ID", id)
        b.putBoolean("IS_OWNERSHIP_REQUEST", true)
        openProcessActivity(context, "FAMILY_UPDATE", context.getString(R.string.configure_access), b)
    }

    fun transferToAccessRequest(context: Context) {
        val b = Bundle()
        b.putBoolean("IS_OWNERSHIP_REQUEST", true)
        openProcessActivity(context, "FAMILY_INVITE", context.getString(R.string.request_for_access), b)
    }

    fun switchAccount(context: Context, phone: String?) {
        // SUB_PHONE is set before the dashboard page is opened.
        SharedPrefs.setString(context, "SUB_PHONE", phone)
        openPersonalAreaPage(context, "DASHBOARD")
    }

    fun cancelAccountRequest(view: View, phone: String, id: Int): LiveData<DescriptionOnly>{
        // Every value from fetchAccountStatus logs subaccount_cancel and is then published on
        // cancelRequestResponse.
        cancelRequestResponse.addSource(accountsRepository.fetchAccountStatus(view, phone, id), Observer<DescriptionOnly> { b ->
            analytics.logEvent("subaccount_cancel")
            cancelRequestResponse.setValue(b)
        })
        return cancelRequestResponse
    }

    fun cancelAccountOwnership(view: View, phone: String, id: Int): LiveData<DescriptionOnly>{
        // Every value from fetchAccountBalance logs subaccount_drop before it is published.
        cancelOwnershipResponse.addSource(accountsRepository.fetchAccountBalance(view, phone, id), Observer<DescriptionOnly> { b ->
            analytics.logEvent("subaccount_drop")
            cancelOwnershipResponse.setValue(b)
        })
        return cancelOwnershipResponse
    }

    fun transferToNewNumber(context: Context) {
        openProcessActivity(context, "NEW_NUMBER", getTitleByKey(context, "NEW_NUMBER"), Bundle())
    }

    fun transferToQRScanner(context: Context) {
        val b = Bundle()
        b.putBoolean("CHAT_OPEN", true)
        // Opens ACCOUNT_INFO as is, unlike handleOrderResponse, which maps that key to
        // PRE_DOC_SCAN or PRE_SIM.
        openSignUpActivity(context, "ACCOUNT_INFO", getTitleByKey(context, "ACCOUNT_INFO"), b)
    }

    fun transferToOffers(context: Context) {
        val b = Bundle()
        b.putString("VISIBILITY", "GONE")
        // VISIBILITY GONE matches the value handleOrderResponse puts in its Bundle.
        openSignUpActivity(context, "OFFERS", getTitleByKey(context, "OFFERS"), b)
    }

    fun transferToSignature(context: Context) {
        val b = Bundle()
        b.putBoolean("CHAT_OPEN", true)
        openSignUpActivity(context, "SIGNATURE", getTitleByKey(context, "SIGNATURE"), b)
    }
}
