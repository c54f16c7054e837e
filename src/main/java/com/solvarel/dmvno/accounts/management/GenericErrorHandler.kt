/*
 * Error callback that ignores the exception's details and only tells the view model to show its
 * dialog.
 */
package com.solvarel.dmvno.accounts.management

import com.solvarel.dmvno.event.Event

internal class GenericErrorHandler(private val viewModel: MyNumbersViewModel) : Function1<Exception, Unit> {
    override operator fun invoke(it: Exception) {
        viewModel.dialogEvent.value = Event(true)
    }
}
