/*
 * Click listener that calls the view model's onNextClicked through the fragment, ignoring which
 * view was clicked.
 */
package com.solvarel.dmvno.services.constructor

import android.view.View

internal class NextClickListener(
    private val fragment: ServicesConstructorFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.onNextClicked()
    }
}
