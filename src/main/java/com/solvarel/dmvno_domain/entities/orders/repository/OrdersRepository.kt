/*
 * Defines the data source the order use cases call: the account's orders, one order, and the two
 * kinds of order update.
 */
package com.solvarel.dmvno_domain.entities.orders.repository

import com.solvarel.dmvno_domain.entities.orders.Order
import com.solvarel.dmvno_domain.entities.orders.usecase.params.GetOrderListParams
import com.solvarel.dmvno_domain.entities.orders.usecase.params.GetOrderParams
import com.solvarel.dmvno_domain.entities.orders.usecase.params.OrderParams
import com.solvarel.dmvno_domain.entities.orders.usecase.params.SelectNumberOrderParam
import com.solvarel.dmvno_domain.entities.orders.usecase.params.UpdateOrderParam

interface OrdersRepository {
    suspend fun getOrderList(params: GetOrderListParams): List<Order>
    suspend fun getOrder(params: GetOrderParams): Order
    suspend fun updateOrder(params: UpdateOrderParam<out OrderParams>)
    suspend fun changeErrorNumber(params: UpdateOrderParam<SelectNumberOrderParam>)
}
