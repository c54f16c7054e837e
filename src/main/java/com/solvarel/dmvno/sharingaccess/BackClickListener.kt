/*
 * A click listener that calls onBackPressed on the fragment's activity and does nothing when
 * activity is null.
 */
package com.solvarel.dmvno.sharingaccess

import android.view.View

internal data class BackClickListener(private val viewModel: SharingAccessFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        viewModel.activity?.onBackPressed()
    }
}
