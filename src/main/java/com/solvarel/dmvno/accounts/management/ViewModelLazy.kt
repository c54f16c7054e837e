/*
 * Gets the fragment-scoped MyNumbersViewModel from ViewModelProvider. Repeated calls for the same
 * fragment return the same stored instance.
 */
package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.ViewModelProvider

internal class ViewModelLazy(private val fragment: MyNumbersFragment) : () -> MyNumbersViewModel {
    override fun invoke(): MyNumbersViewModel {
        return ViewModelProvider(fragment).get(MyNumbersViewModel::class.java)
    }
}
