/*
 * Click listener that calls the view model's publishDataBundle through the fragment on every
 * click.
 */
package com.solvarel.dmvno.services.constructor

import android.view.View

internal class ResetClickListener(
    private val fragment: ServicesConstructorFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.publishDataBundle()
    }
}
