/*
 * Observes account events and, only when getContentIfNotHandled yields an account, asks the
 * fragment held as viewModel to show the agreement dialog.
 */
package com.solvarel.dmvno.sharingaccess

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event
import app.account.Account

internal data class AccountObserver(private val viewModel: SharingAccessFragment) :
    Observer<Event<Account>> {
    override fun onChanged(event: Event<Account>) {
        event
            .getContentIfNotHandled()
            ?.let {
                viewModel.showAgreementDialog(it)
            }
    }
}
