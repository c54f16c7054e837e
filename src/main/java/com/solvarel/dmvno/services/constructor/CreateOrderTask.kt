/*
 * Creates a services order from the stored phone number, the names selected in the view model and
 * the app's token, returning the order the use case produces.
 */
package com.solvarel.dmvno.services.constructor

import android.app.Application
import app.services.orders.ServicesOrder
import com.solvarel.dmvno.DMVNOApp
import com.solvarel.dmvno.util.SharedPrefs

internal suspend fun createOrderTask(viewModel: ServicesConstructorViewModel): ServicesOrder {
    val useCase = viewModel.readCreateServicesOrderUseCase()
    val phone: String = SharedPrefs.getString(viewModel.getApplication<Application>(), "PHONE")
    val selectedNames = viewModel.readSelectedNames()
    // The token is null when DMVNOApp has no instance.
    val token = DMVNOApp.getInstance()?.getToken()
    return useCase.execute(phone, selectedNames, token)
}
