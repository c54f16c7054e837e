/*
 * Backs the screen where the user picks how the SIM reaches them: courier, pickup in a chosen
 * city, a SIM they already have, or eSIM. Each choice logs analytics and stores `deliveryType`. It
 * then shows the given progress view and sends an order update whose result appears on
 * `updateResponse`. The screen observes that result and calls `handleOrderUpdateResponse`, which
 * routes by the stored `deliveryType`. `loadCities` has to deliver its list before
 * `showCityDialog` is opened, because the dialog builds its items from `citiesList`.
 */
package com.solvarel.dmvno.viewmodel.order

import android.annotation.SuppressLint
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.solvarel.dmvno.repository.CityRepository
import com.solvarel.dmvno.repository.SubscriptionRepository
import com.solvarel.dmvno.repository2.CityRepository as CityRepositoryImpl
import com.solvarel.dmvno.repository2.PurchaseRepository
import com.solvarel.dmvno.model3.OrderRequest
import com.solvarel.dmvno.model.city.City
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.FragmentLauncher
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.izi.R
import okhttp3.ResponseBody

class OrderDeliveryTypeViewModel(application: Application) : BaseViewModel(application) {

    private val citiesRepository: CityRepository = CityRepositoryImpl(application)
    private val orderUpdateRepository: SubscriptionRepository = PurchaseRepository(application)
    /**
     * `phone` and `orderId` are read from SharedPrefs once in `init`, so later changes to the
     * stored values are not seen by this instance.
     */
    private var phone: String?
    private var orderId: Int?
    private var deliveryType: String? = null
    /**
     * Starts empty and is replaced only by a non-null result in `loadCities`; until then the city
     * dialog has no items.
     */
    private var citiesList: List<City> = arrayListOf()
    /**
     * Stays 0 until a city is picked in the dialog; it is passed on only for SELF_DELIVERY.
     */
    private var cityId: Int = 0

    val updateResponse = MediatorLiveData<ResponseBody>()
    val citiesResponse = MediatorLiveData<List<City>>()

    init {
        phone = SharedPrefs.getString(application, "PHONE")
        orderId = SharedPrefs.getInt(application, "ORDER_ID")
    }

    /**
     * Keeps the same order as `cities`, so the index the dialog reports maps straight back to
     * `citiesList`; for example, three cities give a three-element array of their local names, and
     * an empty list gives an empty array.
     */
    fun getCityArray(cities: List<City>): Array<String?> {
        val cityNames = arrayOfNulls<String>(cities.size)
        for (i in cities.indices) {
            cityNames[i] = cities[i].name.local
        }

        return cityNames
    }

    fun handleDeliveryClick(progress: View) {
        sendAnalytics("COURIER")
        sendAFAnalytics("COURIER")
        deliveryType = "COURIER"
        progress.visibility = View.VISIBLE
        // Unlike the eSIM and existing-SIM handlers, the courier request passes "DELIVERY_TYPE" as
        // its first argument rather than null.
        updateOrder(phone, orderId, OrderRequest("DELIVERY_TYPE", "COURIER", null))
    }

    fun handleEsimClick(progress: View) {
        sendAnalytics("HAS_ESIM")
        sendAFAnalytics("HAS_ESIM")
        deliveryType = "HAS_ESIM"
        progress.visibility = View.VISIBLE
        updateOrder(phone, orderId, OrderRequest(null, "HAS_ESIM", null))
    }

    fun handleHaveSIM(progress: View) {
        sendAnalytics("HAS_SIM")
        sendAFAnalytics("HAS_SIM")
        deliveryType = "HAS_SIM"
        progress.visibility = View.VISIBLE
        updateOrder(phone, orderId, OrderRequest(null, "HAS_SIM", null))
    }

    /**
     * Routes by the choice stored before the update: SELF_DELIVERY opens maps for `cityId`,
     * HAS_SIM opens PRE_SIM with chat open, and HAS_ESIM opens the eSIM description process.
     * COURIER or a null type reaches the else branch.
     */
    fun handleOrderUpdateResponse(context: Context?, fragmentManager: FragmentManager, bundle: Bundle?) {
        when {
            this.deliveryType == "SELF_DELIVERY" -> IntentNavigator.openMapsActivity(
                    context, this.cityId
            )
            this.deliveryType == "HAS_SIM" -> {
                val simBundle = Bundle()
                simBundle.putBoolean("CHAT_OPEN", true)
                FragmentLauncher.openChildFragment(fragmentManager, "PRE_SIM", simBundle)
            }
            this.deliveryType == "HAS_ESIM" -> {
                val esimBundle = Bundle()
                esimBundle.putBoolean("CHAT_OPEN", true)
                esimBundle.putString("ROUTER_NAME", "REGISTRATION_ROUTER")
                IntentNavigator.openProcessActivity(
                        context, "ESIM_DESCRIPTION", context?.getString(R.string.activate_esim), esimBundle)
            }
            else -> {
                // Writes into the caller's bundle rather than a copy; if `bundle` is null these
                // puts are skipped and null is passed to the launcher.
                bundle?.putBoolean("CHANGE_ORDER", false)
                bundle?.putString("DELIVERY_TYPE", this.deliveryType)
                FragmentLauncher.openChildFragment(fragmentManager, "PRE_DELIVERY", bundle)
            }
        }
    }

    // eSIM support is only queryable from Android 9 (API 28) on
    @SuppressLint("WrongConstant")
    fun isEsimAvailable(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val mgr = context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
            return mgr.isEnabled
        }
        return false
    }

    fun loadCities(): LiveData<List<City>> {
        // A null response leaves the previous `citiesList` in place but is still posted to
        // observers.
        citiesResponse.addSource(citiesRepository.getCities()) { response ->
            if (response != null) {
                citiesList = response
            }
            citiesResponse.value = response
        }
        return citiesResponse
    }

    fun sendAFAnalytics(type: String) {
        val params = HashMap<String, String>()
        params["af_content_type"] = type
        analytics.logEvent("af_content_type")
    }

    fun sendAnalytics(type: String?) {
        val analyticsBundle = Bundle()
        analyticsBundle.putString("type", type)
        analytics.logEvent("delivery_type")
    }

    fun showCityDialog(context: Context, progress: View) {
        val items = getCityArray(citiesList)
        val builder = AlertDialog.Builder(context)
        builder.setTitle(context.getString(R.string.choose_city))
        // -1 preselects nothing; the clicked index is used against `citiesList`, which must still
        // be the list the items were built from.
        builder.setSingleChoiceItems(items, -1) { dialog, item ->
            sendAnalytics("SELF_DELIVERY")
            sendAFAnalytics("SELF_DELIVERY")
            // The city id must be stored before `updateOrder`, because routing after the response
            // opens maps with this id.
            cityId = citiesList[item].id
            deliveryType = "SELF_DELIVERY"
            progress.visibility = View.VISIBLE
            updateOrder(phone, orderId, OrderRequest("DELIVERY_TYPE", "SELF_DELIVERY", null))
            dialog.dismiss()
        }
        builder.create().show()
    }

    fun showEsimAvailableDialog(progress: View, context: Context) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.dialog_esim_available)
        dialog.setCancelable(true)
        // The transparent window background lets only the layout's own drawing show around the
        // content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = dialog.window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        val activateBtn = dialog.findViewById<View>(R.id.activate_esim) as Button
        val cancelBtn = dialog.findViewById<View>(R.id.cancel) as TextView
        // Runs the same update as the eSIM option, then dismisses the dialog.
        activateBtn.setOnClickListener {
            handleEsimClick(progress)
            dialog.dismiss()
        }
        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Each call adds the LiveData returned by the repository as another source of the same
     * `updateResponse`, and every emitted value is forwarded to it unchanged.
     */
    fun updateOrder(phone: String?, orderId: Int?, request: OrderRequest?): LiveData<ResponseBody> {
        updateResponse.addSource(orderUpdateRepository.changeSubscription(phone, orderId, request)) {
            updateResponse.value = it
        }
        return updateResponse
    }
}
