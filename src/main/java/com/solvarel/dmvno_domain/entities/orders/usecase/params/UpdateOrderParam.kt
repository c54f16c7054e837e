package com.solvarel.dmvno_domain.entities.orders.usecase.params

/**
 * @param orderId - ид заказа
 * @param phone - номер телефона для которого был создан заказ
 * */
class UpdateOrderParam<T : OrderParams>(
        val orderId: Int,
        val phone: String,
        val orderParams: T
)
