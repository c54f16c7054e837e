/*
 * Fetches every order for one account phone number by delegating to the orders repository, running
 * the call on the dispatcher defaultDispatcher.
 */
package com.solvarel.dmvno_domain.entities.orders.usecase

import com.solvarel.dmvno_domain.entities.orders.Order
import com.solvarel.dmvno_domain.entities.orders.usecase.params.GetOrderListParams
import com.solvarel.dmvno_domain.use_cases.base.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.solvarel.dmvno_domain.entities.orders.repository.OrdersRepository

class GetOrderListUseCase(private val ordersRepository: OrdersRepository) :
    BaseUseCase<GetOrderListParams, List<Order>>(Dispatchers.IO) {
    override suspend fun execute(params: GetOrderListParams?): List<Order> = withContext(defaultDispatcher) {
        // A null params throws NullPointerException before the repository is called.
        return@withContext ordersRepository.getOrderList(params!!)
    }
}
