/*
 * Sends an order update to the repository, then reads the same order back, so the caller gets the
 * order as stored after the change, not the input.
 */
package com.solvarel.dmvno_domain.entities.orders.usecase

import com.solvarel.dmvno_domain.entities.orders.Order
import com.solvarel.dmvno_domain.entities.orders.usecase.params.GetOrderParams
import com.solvarel.dmvno_domain.entities.orders.usecase.params.OrderParams
import com.solvarel.dmvno_domain.entities.orders.usecase.params.UpdateOrderParam
import com.solvarel.dmvno_domain.use_cases.base.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.solvarel.dmvno_domain.entities.orders.repository.OrdersRepository

class UpdateOrderUseCase(
    private val ordersRepository: OrdersRepository
) : BaseUseCase<UpdateOrderParam<out OrderParams>, Order>(Dispatchers.IO) {

    override suspend fun execute(param: UpdateOrderParam<out OrderParams>?): Order = withContext(defaultDispatcher) {
        checkNotNull(param)
        ordersRepository.updateOrder(param)
        // This read starts only after updateOrder returns, and is skipped if updateOrder throws;
        // it reuses the update's phone and orderId as the lookup key.
        return@withContext ordersRepository.getOrder(
            GetOrderParams(param.phone, param.orderId)
        )
    }
}
