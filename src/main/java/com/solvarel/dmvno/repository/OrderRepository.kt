/*
 * Declares placing an order for a subscriber by order id, keywords and state.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import okhttp3.ResponseBody

interface OrderRepository {
    fun placeOrder(subscriber: String?, orderId: Int?, keywords: String?, state: String?): LiveData<ResponseBody>
}
