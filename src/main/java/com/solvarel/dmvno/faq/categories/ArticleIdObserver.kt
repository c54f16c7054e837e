/*
 * Opens a support chat for the article id carried by each event that getContentIfNotHandled
 * returns.
 */
package com.solvarel.dmvno.faq.categories

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

class ArticleIdObserver(private val fragment: FAQCategoriesFragment) : Observer<Event<Int>> {
    override fun onChanged(it: Event<Int>) {
        val content = it.getContentIfNotHandled()
        if (content != null) {
            fragment.openChatForArticle(content)
        }
    }
}
