/*
 * Builds a MyNumberAdapter whose two callbacks are bound to the fragment's view model. The view
 * model is looked up each time invoke runs.
 */
package com.solvarel.dmvno.accounts.management

import com.solvarel.dmvno.accounts.adapter.MyNumberAdapter

internal class AccountsViewModelProvider(
    private val fragment: MyNumbersFragment
) : () -> MyNumberAdapter {
    override fun invoke() = MyNumberAdapter(
        fragment.viewModel::onAccountClicked,
        fragment.viewModel::onAccountDetailsRequested
    )
}
