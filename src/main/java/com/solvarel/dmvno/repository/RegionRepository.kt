/*
 * Declares lookups that take no arguments for the region and delivery day lists, and an
 * AddressInfo lookup for a latitude and longitude pair.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.city.Region
import com.solvarel.dmvno.model.delivery_info.DeliveryDay
import com.solvarel.dmvno.model.response.AddressInfo

interface RegionRepository {
    fun getRegions(): LiveData<List<Region>>
    fun getDeliveryDays(): LiveData<List<DeliveryDay>>
    fun getDeliveryAt(latitude: Double, longitude: Double): LiveData<AddressInfo>
}
