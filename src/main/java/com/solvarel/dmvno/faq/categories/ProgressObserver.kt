/*
 * Maps the loading state to the progress overlay: true shows it, false hides it, and null leaves
 * it unchanged.
 */
package com.solvarel.dmvno.faq.categories

import androidx.lifecycle.Observer

class ProgressObserver(private val fragment: FAQCategoriesFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean?) {
        when (it) {
            true -> fragment.showProgress()
            false -> fragment.hideProgress()
            null -> Unit
        }
    }
}
