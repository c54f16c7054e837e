package com.solvarel.dmvno.accounts.management

import androidx.lifecycle.ViewModelProvider

internal class ViewModelLazy(private val fragment: MyNumbersFragment) : () -> SubAccountsViewModel2 {
    override fun invoke(): SubAccountsViewModel2 {
        // Scoped to the fragment, so repeated calls return the same instance while its store
        // lives.
        return ViewModelProvider(fragment).get(SubAccountsViewModel2::class.java)
    }
}
