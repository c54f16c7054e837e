/*
 * Builds FAQCategoriesViewModel from the application and the fragment's arguments.
 * ViewModelProvider returns any instance already stored for this fragment instead of using the
 * factory.
 */
package com.solvarel.dmvno.faq.categories

import androidx.lifecycle.ViewModelProvider

class ViewModelInitializer(private val fragment: FAQCategoriesFragment) : () -> FAQCategoriesViewModel {

    override fun invoke(): FAQCategoriesViewModel {
        val application = fragment.activity!!.application
        val page = fragment.arguments?.getString("PAGE")
        // The ids arrive as strings: "12" becomes 12, while a missing or non-numeric value becomes
        // null.
        val pageId = fragment.arguments?.getString("INNER_PAGE_ID")?.toIntOrNull()
        val pageSub = fragment.arguments?.getString("PAGE_SUB_ID")?.toIntOrNull()

        val viewModelFactory = FAQCategoriesViewModel.Factory(application, page, pageId, pageSub)
        return ViewModelProvider(fragment, viewModelFactory).get(FAQCategoriesViewModel::class.java)
    }
}
