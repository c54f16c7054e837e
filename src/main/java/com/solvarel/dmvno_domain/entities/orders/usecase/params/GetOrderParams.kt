/*
 * Lookup key for one order, compared by phone and orderId together.
 */
package com.solvarel.dmvno_domain.entities.orders.usecase.params

data class GetOrderParams(
    val phone: String,
    val orderId: Int
)
