/*
 * Returns the promo code view model kept in the given fragment's ViewModelStore, so every call for
 * the same fragment gives the same instance.
 */
package com.solvarel.dmvno.promo.code

import androidx.lifecycle.ViewModelProvider

internal class PromoViewModelLazy(private val owner: ReferralEnterCodeFragment)
        : Function0<PromoCodeViewModel> {

    override fun invoke(): PromoCodeViewModel {
        val viewModelProvider = ViewModelProvider(owner)
        return viewModelProvider.get(PromoCodeViewModel::class.java)
    }
}
