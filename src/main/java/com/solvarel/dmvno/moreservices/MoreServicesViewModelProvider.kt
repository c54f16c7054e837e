/*
 * Creates the fragment-scoped MoreServicesViewModel from the fragment's arguments; later calls
 * return the same instance, so its fetches run once per scope.
 */
package com.solvarel.dmvno.moreservices

import androidx.lifecycle.ViewModelProvider

internal class MoreServicesViewModelProvider(
    private val fragment: MoreServicesFragment
) : () -> MoreServicesViewModel {
    override fun invoke(): MoreServicesViewModel {
        // Throws if the fragment is not attached.
        val app = fragment.activity!!.application
        val page = fragment.arguments?.getString("PAGE")
        val innerPageId = fragment.arguments?.getString("INNER_PAGE_ID")
        // No arguments or no SIGN_UP key gives true.
        val isNotSignUp = fragment.arguments?.let { !it.getBoolean("SIGN_UP") } ?: true
        val factory = MoreServicesViewModel.MoreServicesViewModelFactory(
            app,
            page,
            innerPageId,
            isNotSignUp
        )
        return ViewModelProvider(fragment, factory).get(MoreServicesViewModel::class.java)
    }
}
