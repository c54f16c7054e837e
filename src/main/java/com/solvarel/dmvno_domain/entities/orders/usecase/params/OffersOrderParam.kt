/*
 * OrderParams variant for an order update that carries a list of service ids.
 */
package com.solvarel.dmvno_domain.entities.orders.usecase.params

class OffersOrderParam(
    val servicesIds: List<String>
) : OrderParams()
