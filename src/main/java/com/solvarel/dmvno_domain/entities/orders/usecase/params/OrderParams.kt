package com.solvarel.dmvno_domain.entities.orders.usecase.params

/**
 * Base type for the data sent when an order is updated.
 * */
sealed class OrderParams
