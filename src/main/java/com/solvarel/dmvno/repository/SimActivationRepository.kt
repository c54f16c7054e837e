/*
 * Declares the SIM activation calls by subscriber and order id. Two of them read a SIMActivation,
 * and one sends request data as a String and answers with a ResponseBody.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model.SIMActivation
import okhttp3.ResponseBody

interface SimActivationRepository {
    fun getSimActivation(subscriber: String?, orderId: Int?): LiveData<SIMActivation>
    fun activateSim(subscriber: String?, requestData: String?, orderId: Int?): LiveData<ResponseBody>
    fun checkSimActivation(subscriber: String?, orderId: Int?): LiveData<SIMActivation>
}
