/*
 * Passes an order update that carries a selected number to OrdersRepository.changeErrorNumber. The
 * call runs under withContext on the base class's defaultDispatcher, and the constructor hands
 * that class Dispatchers.Default.
 */
package com.solvarel.dmvno_domain.entities.number.usecase

import com.solvarel.dmvno_domain.entities.orders.usecase.params.SelectNumberOrderParam
import com.solvarel.dmvno_domain.entities.orders.usecase.params.UpdateOrderParam
import com.solvarel.dmvno_domain.use_cases.base.BaseUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.solvarel.dmvno_domain.entities.orders.repository.OrdersRepository

class ChangeErrorNumberUseCase(
    private val ordersRepository: OrdersRepository
) :
    BaseUseCase<UpdateOrderParam<SelectNumberOrderParam>, Unit>(Dispatchers.Default) {

    override suspend fun execute(param: UpdateOrderParam<SelectNumberOrderParam>?) {
        withContext(defaultDispatcher) {
            // checkNotNull throws IllegalStateException on a null param before the repository is
            // called.
            ordersRepository.changeErrorNumber(checkNotNull(param))
        }
    }
}
