/*
 * Declares lookups of one Order by id and service id, or of all Orders for a subscriber.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.response.Order

interface ServiceRepository {
    fun getService(id: String?, serviceId: Int?): LiveData<Order>
    fun getServices(subscriber: String?): LiveData<List<Order>>
}
