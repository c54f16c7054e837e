/*
 * Factory returning the fragment-scoped DocumentScanHelpViewModel; repeated calls give the same
 * instance while that fragment lives.
 */
package com.solvarel.dmvno.faq

import androidx.lifecycle.ViewModelProvider

class ViewModelInitializer(private val fragment: FaqFragment) : () -> DocumentScanHelpViewModel {
    override fun invoke(): DocumentScanHelpViewModel {
        return ViewModelProvider(fragment).get(DocumentScanHelpViewModel::class.java)
    }
}
