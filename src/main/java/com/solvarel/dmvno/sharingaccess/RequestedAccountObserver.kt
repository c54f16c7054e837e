package com.solvarel.dmvno.sharingaccess

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event
import app.account.Account

internal data class RequestedAccountObserver(private val viewModel: SharingAccessFragment) :
    Observer<Event<Account>> {
    override fun onChanged(event: Event<Account>) {
        // Shows the cancel-access dialog only when getContentIfNotHandled returns content; a null
        // result does nothing.
        event
            .getContentIfNotHandled()
            ?.let {
                viewModel.showCancelDialog(it)
            }
    }
}
