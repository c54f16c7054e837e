/*
 * A function object that hands each received account list to the fragment's showRequestedAccounts.
 */
package com.solvarel.dmvno.sharingaccess

import app.account.Account

private data class SetRequestedAccountsFunction(private val viewModel: SharingAccessFragment) :
    (List<Account>) -> Unit {
    override fun invoke(p1: List<Account>) {
        viewModel.showRequestedAccounts(p1)
    }
}
