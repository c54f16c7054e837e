/*
 * Creates an AnswerRequestAdapter whose callback forwards each account to the fragment's view
 * model through AnswerAccountFunction, reading viewModelOf on each call.
 */
package com.solvarel.dmvno.sharingaccess

import com.solvarel.dmvno.accounts.adapter.AnswerRequestAdapter

private data class PresenterFactory(private val viewModel: SharingAccessFragment) :
    () -> AnswerRequestAdapter {
    override fun invoke() = AnswerRequestAdapter(AnswerAccountFunction(viewModel.viewModelOf))
}
