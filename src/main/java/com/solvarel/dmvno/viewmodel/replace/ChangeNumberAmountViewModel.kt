/*
 * Prices a phone number change and decides whether the user must top up first or can go straight
 * to SMS confirmation. Balance comes from Realm, and selected number and phone from shared
 * preferences, all read at construction. The number price comes from the arguments bundle. Later
 * changes to any of them are not seen by this instance. showViews and handleChangeNumberResponse
 * use the same balance-versus-total test, so the visible button matches where the user is sent.
 */
package com.solvarel.dmvno.viewmodel.replace

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.solvarel.dmvno.data.RealmUtils
import com.solvarel.dmvno.model.settings.SettingsData
import com.solvarel.dmvno.repository.ContentRepository
import com.solvarel.dmvno.repository2.AccountRepository2
import com.solvarel.dmvno.model3.NewNumberRequest
import com.solvarel.dmvno.util.ScreenTitles
import com.solvarel.dmvno.util.SettingsItems
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody

class ChangeNumberAmountViewModel(application: Application, val arguments: Bundle?): BaseViewModel(application) {

    private val changeNumberRepository: ContentRepository = AccountRepository2(application)
    val numberResponse = MediatorLiveData<ResponseBody>()
    /**
     * Read once here; a top-up made elsewhere shows only in a new view model.
     */
    private var balance: Double = RealmUtils.DashboardStore.loadDashboardInfo(getRealm()).balance
    private val selectedNumber: String? = SharedPrefs.getString(application, "SELECTED_NUMBER")
    private val servicePrice = 100
    /**
     * The bundle must not be null or construction throws. A missing key gives 0, so the total is
     * then just the service fee.
     */
    private val phonePrice = arguments!!.getInt("NUMBER_PRICE_VALUE")
    /**
     * For example, a number priced 250 gives 100 + 250 = 350.
     */
    private val totalPrice = servicePrice + phonePrice
    private val phone: String? = SharedPrefs.getString(application, "PHONE")

    /**
     * Built once from the selected number and both prices formatted in tenge.
     */
    var priceList: List<SettingsData> = SettingsItems.getPriceSettings(application, selectedNumber,
            application.getString(R.string.price_in_tenge, servicePrice),
            application.getString(R.string.price_in_tenge, phonePrice)
        )

    fun changeNumber(): LiveData<ResponseBody> {
        numberResponse.addSource(changeNumberRepository.submit(phone,
            NewNumberRequest(selectedNumber)
        ), object: Observer<ResponseBody> {
            override fun onChanged(t: ResponseBody?) {
                numberResponse.value = t
            }
        })
        return numberResponse
    }

    fun handleChangeNumberResponse(context: Context?) {
        // With balance 300 and total 350 the user goes to refill with 350.0. A balance of exactly
        // 350 goes to SMS.
        if (balance < totalPrice){
            transferToRefill(context, totalPrice)
        } else {
            transferToSMS(context, phone)
        }
    }

    /**
     * Shows exactly one of the two buttons, using the same test as handleChangeNumberResponse.
     */
    fun showViews(context: Context?, totalText: TextView, payButton: Button, nextButton: Button) {
        if(balance < totalPrice) {
            payButton.visibility = View.VISIBLE
            nextButton.visibility = View.GONE
        } else {
            payButton.visibility = View.GONE
            nextButton.visibility = View.VISIBLE
        }

        totalText.text = context?.getString(R.string.price_in_tenge, servicePrice + phonePrice)
    }

    /**
     * The parameter shadows the field of the same name. It is stored as a Double under
     * NUMBER_PRICE_VALUE.
     */
    fun transferToRefill(context: Context?, totalPrice: Int) {
        val bundle = Bundle().apply {
            putDouble("NUMBER_PRICE_VALUE", totalPrice.toDouble())
            putString("PAYMENT_TYPE", "NEW_NUMBER_PAYMENT")

        }
        IntentNavigator.openProcessActivity(context, "RECHARGE", ScreenTitles.getTitleByKey(context, "RECHARGE"), bundle)
    }

    fun transferToSMS(context: Context?, phone: String?) {
        val bundle = Bundle().apply {
            putString("PHONE", phone)
            putString("SMS_TYPE", "CHANGE_NUMBER")
        }
        IntentNavigator.openProcessActivity(context, "SMS", ScreenTitles.getTitleByKey(context, "SMS"), bundle)
    }

}
