/*
 * Handles the promo code response by ending loading, setting FIRST_OPEN to Y in shared preferences
 * and passing the response on through the view model's promoResult.
 */
package com.solvarel.dmvno.promo.code

import android.app.Application
import androidx.lifecycle.Observer
import com.solvarel.dmvno.model.response.EmptyModel
import com.solvarel.dmvno.util.SharedPrefs

internal class PromoCodeObserver(private val viewModel: PromoCodeViewModel) : Observer<EmptyModel?> {

    override fun onChanged(emptyModel: EmptyModel?) {
        viewModel.loading.value = false
        // This runs on every response, a null one included.
        SharedPrefs.setString(viewModel.getApplication<Application>(), "FIRST_OPEN", "Y")
        viewModel.promoResult.value = emptyModel
    }
}
