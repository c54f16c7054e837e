/*
 * Declares three calls that send an ImsiRequest for a subscriber and answer with a SimInfo. One of
 * them also carries an order id.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model3.ImsiRequest
import com.solvarel.dmvno.model.response.SimInfo

interface PackRepository {
    fun getPack(subscriber: String?, requestData: ImsiRequest?): LiveData<SimInfo>
    fun getPackWithId(subscriber: String?, requestData: ImsiRequest?, orderId: Int?): LiveData<SimInfo>
    fun buyPack(subscriber: String?, requestData: ImsiRequest?): LiveData<SimInfo>
}
