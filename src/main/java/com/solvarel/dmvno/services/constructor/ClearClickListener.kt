/*
 * Click listener that calls the view model's publishBundle, reached through the fragment on each
 * click.
 */
package com.solvarel.dmvno.services.constructor

import android.view.View

internal class ClearClickListener(
    private val fragment: ServicesConstructorFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.publishBundle()
    }
}
