/*
 * On a tap, passes a FaqArticle built from 0 to the view model's selectArticle.
 */
package com.solvarel.dmvno.faq.categories

import android.view.View
import app.faq.FaqArticle

class ChatClickListener(private val fragment: FAQCategoriesFragment) : View.OnClickListener {
    override fun onClick(v: View?) = fragment.viewModelLazy.selectArticle(FaqArticle(0))
}
