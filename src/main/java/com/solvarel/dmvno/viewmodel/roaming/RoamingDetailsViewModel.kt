package com.solvarel.dmvno.viewmodel.roaming

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.google.firebase.analytics.FirebaseAnalytics
import com.solvarel.dmvno.repository.CountryRepository
import com.solvarel.dmvno.repository.ProductRepository
import com.solvarel.dmvno.repository2.AuthRepository
import com.solvarel.dmvno.repository2.RoamingCountryRepository
import com.solvarel.dmvno.model.response.RoamingZone
import com.solvarel.dmvno.model.response.TextBlock
import com.solvarel.dmvno.util.SharedPrefs
import com.solvarel.dmvno.util.navigation.IntentNavigator
import com.solvarel.dmvno.viewmodel.BaseViewModel

class RoamingDetailsViewModel(application: Application) : BaseViewModel(application) {

    private val roamingRepository: CountryRepository
    private val dashboardRepository: ProductRepository

    val roamingResponse = MediatorLiveData<RoamingZone>()
    val interResponse = MediatorLiveData<RoamingZone>()
    val addServiceResponse = MediatorLiveData<TextBlock>()
    val removeResponse = MediatorLiveData<TextBlock>()

    init {
        this.roamingRepository = RoamingCountryRepository(application)
        this.dashboardRepository = AuthRepository(application)
    }

    fun receiveRoaming(view: View, countryCode: String?): LiveData<RoamingZone> {
        // Each call attaches a new repository source to the same mediator, so every call returns
        // the same shared LiveData.
        roamingResponse.addSource(roamingRepository.getCountryDetails(view, countryCode), object : Observer<RoamingZone> {
            override fun onChanged(item: RoamingZone?) {
                val bundle = Bundle()
                // Analytics run on every emission before the value is published, including a null
                // item. For a null item the Firebase bundle carries a null ITEM_ID and the
                // AppsFlyer map leaves out af_content_id.
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item?.id)
                sendAnalytics("roaming", bundle)

                val eventValues = HashMap<String, Any>()
                if (item != null) {
                    eventValues["af_content_id"] = item.id
                }
                sendAFAnalytics("roaming", eventValues)

                roamingResponse.value = item
            }
        })
        return roamingResponse
    }

    fun receiveInternational(view: View, countryCode: String?): LiveData<RoamingZone> {
        // This follows receiveRoaming but uses getCountryAlt and the "international" event name.
        interResponse.addSource(roamingRepository.getCountryAlt(view, countryCode), object : Observer<RoamingZone> {
            override fun onChanged(item: RoamingZone?) {
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, item?.id)
                sendAnalytics("international", bundle)

                val eventValues = HashMap<String, Any>()
                if (item != null) {
                    eventValues["af_content_id"] = item.id
                }
                sendAFAnalytics("international", eventValues)

                interResponse.value = item
            }
        })
        return interResponse
    }

    fun addService(view: View, phone: String, suabaccount: String, id: String, charge: Int?, type: String?): LiveData<TextBlock> {
        addServiceResponse.addSource(dashboardRepository.fetchProductDetailed(view, phone, suabaccount, id, charge, type), object : Observer<TextBlock> {
            override fun onChanged(item: TextBlock?) {

                // The tags use the requested id and charge, not the returned TextBlock, so they
                // are sent even when item is null. Currency is fixed to KZT, and VALUE and
                // af_price are added only when charge is non-null.
                val bundle = Bundle()
                bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id)
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, "KZT")
                if (charge != null) {
                    bundle.putDouble(FirebaseAnalytics.Param.VALUE, charge.toDouble())
                }
                sendAnalytics("addservice", bundle)

                val eventValues = HashMap<String, Any>()
                eventValues["af_content_id"] = id
                eventValues["af_currency"] = "KZT"
                if (type != null) {
                    eventValues["af_content_type"] = type
                }
                if (charge != null) {
                    eventValues["af_price"] = charge
                }

                sendAFAnalytics("addservice", eventValues)

                addServiceResponse.value = item
            }
        })
            return addServiceResponse

    }

    fun removeService(view: View, phone: String, subaccount: String, id: String): LiveData<TextBlock> {
        removeResponse.addSource(dashboardRepository.fetchProduct(view, phone, subaccount, id), object : Observer<TextBlock> {
            override fun onChanged(textBlock: TextBlock?) {
                // No analytics are sent here, unlike addService. The result is passed through
                // unchanged.
                removeResponse.value = textBlock
            }
        })
        return removeResponse
    }

    fun transferToRoaming(context: Context, state: String?) {
        // The state is stored under ROAMING_STATE before navigating, and a null state is passed to
        // SharedPrefs.setString as is.
        SharedPrefs.setString(context, "ROAMING_STATE", state)
        IntentNavigator.openLaunchScreen(context, state)
    }
}
