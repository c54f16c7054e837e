/*
 * Declares reading a subscription as an Order from an OrderDraft, and changing a subscription by
 * id with an OrderRequest, answered with a raw ResponseBody.
 */
package com.solvarel.dmvno.repository

import androidx.lifecycle.LiveData
import com.solvarel.dmvno.model3.OrderDraft
import com.solvarel.dmvno.model3.OrderRequest
import com.solvarel.dmvno.model.response.Order
import okhttp3.ResponseBody

interface SubscriptionRepository {
    fun getSubscription(subscriber: String?, requestData: OrderDraft?): LiveData<Order>
    fun changeSubscription(subscriber: String?, subscriptionId: Int?, requestData: OrderRequest?): LiveData<ResponseBody>
}
