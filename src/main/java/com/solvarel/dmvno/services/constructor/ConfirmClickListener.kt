/*
 * On every click, reaches the view model through the fragment and calls its publishPromoCode.
 */
package com.solvarel.dmvno.services.constructor

import android.view.View

internal class ConfirmClickListener(
    private val fragment: ServicesConstructorFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.viewModel.publishPromoCode()
    }
}
