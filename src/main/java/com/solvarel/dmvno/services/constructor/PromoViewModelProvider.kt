/*
 * Gets the fragment-scoped ServicesConstructorViewModel. Its factory is given the application and
 * the optional PROMO_CODE argument.
 */
package com.solvarel.dmvno.services.constructor

import androidx.lifecycle.ViewModelProvider

internal class PromoViewModelProvider(private val fragment: ServicesConstructorFragment) : () -> ServicesConstructorViewModel {

    override fun invoke(): ServicesConstructorViewModel {
        // The !! throws if the fragment is not attached to an activity.
        val activity = fragment.activity!!
        // The factory runs only when no instance exists yet, so later calls ignore the promo code.
        // A missing argument passes null.
        return ViewModelProvider(
            fragment,
            ServicesConstructorViewModel.ViewModelFactory(
                activity.application,
                fragment.arguments?.getString("PROMO_CODE")
            )
        )[ServicesConstructorViewModel::class.java]
    }
}
