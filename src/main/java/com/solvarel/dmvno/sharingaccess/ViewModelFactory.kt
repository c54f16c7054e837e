/*
 * Gets SharingAccessViewModel from a ViewModelProvider scoped to the fragment, so repeated calls
 * return the same instance.
 */
package com.solvarel.dmvno.sharingaccess

import androidx.lifecycle.ViewModelProvider

private data class ViewModelFactory(private val viewModel: SharingAccessFragment) :
    () -> SharingAccessViewModel {
    override fun invoke() = ViewModelProvider(viewModel).get(SharingAccessViewModel::class.java)
}
