/*
 * Asks the repository for the address at a map point and publishes three results: loading, the raw
 * answer and a GeoInfo built from it. Each request's LiveData is attached to resourceLiveData only
 * until its first value, so nothing arrives unless resourceLiveData is observed.
 */
package com.solvarel.dmvno.deliverymap

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.solvarel.dmvno.model.response.AddressInfo
import com.solvarel.dmvno.repository.RegionRepository
import com.solvarel.dmvno.repository2.BranchRepository
import com.solvarel.dmvno.viewmodel.BaseViewModel
import com.solvarel.dmvno_domain.entities.delivery.GeoInfo

/**
 * The delivery point picked on the map: the server's address for it (the built geo-info lookup).
 * An answer without a street is outside delivery and gives null.
 */
class DeliveryMapViewModel(application: Application) : BaseViewModel(application) {

    private val repository: RegionRepository = BranchRepository(application)

    val loadingLiveData = MutableLiveData<Boolean>()
    val resourceLiveData = MediatorLiveData<AddressInfo>()
    val geoInfoLiveData = MutableLiveData<GeoInfo?>()

    /**
     * Each call adds its own source. When calls overlap, each one clears loading on its first
     * answer, and the last to answer wins.
     */
    fun resolveAddress(latitude: Double, longitude: Double) {
        loadingLiveData.value = true
        val source = repository.getDeliveryAt(latitude, longitude)
        resourceLiveData.addSource(source) {
            resourceLiveData.removeSource(source)
            loadingLiveData.value = false
            resourceLiveData.value = it
            // The coordinates come from the request, not the answer. A null answer or a null
            // street gives a null GeoInfo.
            geoInfoLiveData.value = it?.street?.let { street ->
                GeoInfo().apply {
                    this.street = street
                    building = it.building
                    settlement = it.settlement
                    this.latitude = latitude
                    this.longitude = longitude
                }
            }
        }
    }
}
