/*
 * A function object that passes each account it receives to the view model's
 * onCancelAccountClicked.
 */
package com.solvarel.dmvno.sharingaccess

import app.account.Account

internal data class AnswerAccountFunction(private val viewModel: SharingAccessViewModel) :
    (Account) -> Unit {
    override fun invoke(p1: Account) {
        viewModel.onCancelAccountClicked(p1)
    }
}
