/*
 * Turns a fetched Charge2 into a UI event: address-info or agreements flow names raise a
 * notification event, and any other name triggers navigation with a locally built Account.
 */
package com.solvarel.dmvno.accounts.management

import android.app.Application
import app.account.Account
import app.account.Charge2
import com.solvarel.dmvno.account.FlowEvent
import com.solvarel.dmvno.event.Event
import com.solvarel.dmvno.util.SharedPrefs
internal class AccountInfoHandler(private val viewModel: MyNumbersViewModel) : Function1<Charge2, Unit> {
    override operator fun invoke(it: Charge2) {
        if (it.name == FlowEvent.ADDRESS_INFO.label || it.name == FlowEvent.AGREEMENTS.label) {
            viewModel.notificationEvent.value = Event(true)
        } else {
            // The -1 id and the ACCOUNT_INFO currency text are fixed values, the name is the
            // stored PHONE preference, and the balance falls back to 0.0 when the amount is null.
            val dpAccount = Account(-1)
            dpAccount.name = SharedPrefs.getString(viewModel.getApplication<Application>(), "PHONE")
            dpAccount.currency = "ACCOUNT_INFO"
            dpAccount.balance = it.amount ?: 0.0
            viewModel.orderNavigation.value = Event(dpAccount)
        }
    }
}
