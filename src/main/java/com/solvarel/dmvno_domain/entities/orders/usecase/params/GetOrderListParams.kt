package com.solvarel.dmvno_domain.entities.orders.usecase.params

/**
 * @param phone - номер телефона аккаунта
 * */
class GetOrderListParams(
    val phone: String
)
