/*
 * On any click of the attached view, tells the fragment's view model to showEmptyState.
 */
package com.solvarel.dmvno.accounts.management

import android.view.View

internal class EditClickListener(
    private val fragment: MyNumbersFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.viewModel.showEmptyState()
    }
}
