/*
 * Updates the saved order with the current selection. It reads the phone and the ORDER_ID stored
 * when the order was created from shared preferences. It then sends them with the selected names
 * and the view model's promo code.
 */
package com.solvarel.dmvno.services.constructor

import android.app.Application
import com.solvarel.dmvno.util.SharedPrefs

internal suspend fun updateOrderTask(viewModel: ServicesConstructorViewModel) {
    val useCase = viewModel.readUpdateServicesOrderUseCase()
    val phone: String = SharedPrefs.getString(viewModel.getApplication<Application>(), "PHONE")
    val orderId: Int = SharedPrefs.getInt(viewModel.getApplication<Application>(), "ORDER_ID")
    val selectedNames = viewModel.readSelectedNames()
    val promoCode = viewModel.promoCode
    useCase.execute(phone, orderId, selectedNames, promoCode)
}
