/*
 * Hands a list of accounts straight to the fragment's showAccounts. Its type fits the function
 * that FunctionObserver takes.
 */
package com.solvarel.dmvno.accounts.management

import app.account.Account

internal class SetAccountsFunction(
    private val fragment: MyNumbersFragment
) : (List<Account>) -> Unit {
    override fun invoke(accounts: List<Account>) {
        fragment.showAccounts(accounts)
    }
}
