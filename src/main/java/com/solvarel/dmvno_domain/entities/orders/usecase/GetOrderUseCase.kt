/*
 * Loads one order, keyed by phone and order id, from the orders repository on the dispatcher
 * defaultDispatcher.
 */
package com.solvarel.dmvno_domain.entities.orders.usecase

import com.solvarel.dmvno_domain.entities.orders.Order
import com.solvarel.dmvno_domain.entities.orders.usecase.params.GetOrderParams
import com.solvarel.dmvno_domain.use_cases.base.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.solvarel.dmvno_domain.entities.orders.repository.OrdersRepository

class GetOrderUseCase(
    private val ordersRepository: OrdersRepository
) : BaseUseCase<GetOrderParams, Order>(Dispatchers.IO) {

    override suspend fun execute(params: GetOrderParams?): Order = withContext(defaultDispatcher) {
        // Null params throws IllegalStateException here; otherwise params is smart-cast to
        // non-null for the repository call.
        checkNotNull(params)
        return@withContext ordersRepository.getOrder(params)
    }
}
