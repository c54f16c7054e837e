/*
 * Creates the store view model through a ViewModelProvider scoped to the given fragment, and
 * serves as that fragment's lazy initializer.
 */
package com.solvarel.dmvno.services.store

import androidx.lifecycle.ViewModelProvider

internal class ServicesViewModelFactory(private val fragment: ServicesStoreFragment) :
    Function0<ServicesStoreViewModel> {

    override fun invoke(): ServicesStoreViewModel {
        return ViewModelProvider(fragment).get(ServicesStoreViewModel::class.java)
    }
}
