/*
 * Unpacks the triple in each unhandled event as page id, page sub id and optional title, then
 * opens that FAQ page on the fragment.
 */
package com.solvarel.dmvno.faq.categories

import androidx.lifecycle.Observer
import com.solvarel.dmvno.event.Event

class PageNavigationObserver(private val fragment: FAQCategoriesFragment) : Observer<Event<Triple<Int, Int, String?>>> {
    override fun onChanged(it: Event<Triple<Int, Int, String?>>) {
        val content = it.getContentIfNotHandled()
        if (content != null) {
            fragment.openFaqPage(content.first, content.second, content.third)
        }
    }
}
