/*
 * Asks the fragment's view model to reload when the retry button is tapped.
 */
package com.solvarel.dmvno.faq.categories

import android.view.View

class RetryClickListener(private val fragment: FAQCategoriesFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.viewModelLazy.reload()
}
