/*
 * OrderParams variant for an update that carries a selected number, a nullable state and an order
 * type.
 */
package com.solvarel.dmvno_domain.entities.orders.usecase.params

class SelectNumberOrderParam(
    val selectedNumber: String,
    val state: String?,
    val orderType: String
) : OrderParams()
